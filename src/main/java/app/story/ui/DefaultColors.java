/*
 * Holds the screen's color constants and the EditableTextField composable. The colors are set
 * once, from theme tokens, fixed ARGB values and alpha variants of earlier colors.
 * EditableTextField remembers a text state and derives whether that text is non-blank. It passes
 * this, the keyboard controller and the callbacks into a StoryScreen lambda wrapped by
 * SizeFactory.wrap.
 */
package app.story.ui;

import app.compose.lambda.LambdaFactory;
import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.graphics.ColorValue;
import app.graphics.PaintProvider;
import app.prologue.ui.NavGraphLambda;
import app.prologue.ui.ScreenCallbacks;
import app.support.SizeFactory;
import kotlin.text.StringsKt;
import app.theme.ColorTokens;
import app.theme.ThemeMode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * 界面颜色常量与文本输入组件。
 */
public abstract class DefaultColors {
    public static final int none = 0;
    public static final long primary;
    public static final long secondary;
    public static final long disabled;
    public static final long primaryFaded;
    public static final long secondaryFaded;
    public static final long primaryHover;
    public static final long paperLight;

    static {
        // Assignments run top to bottom, so the alpha variants below find primary and secondary
        // already set. hint is declared after this block and reads disabled, so it must stay below
        // the block.
        primary = (ColorTokens.surfaceVariant);
        secondary = (ColorTokens.paperDim);
        disabled = PaintProvider.fromArgb(3102273270L);
        primaryFaded = ColorValue.withAlpha(secondary, 0.82f);
        secondaryFaded = ColorValue.withAlpha(secondary, 0.66f);
        primaryHover = ColorValue.withAlpha(primary, 0.74f);
        paperLight = PaintProvider.fromArgb(4294439916L);
    }

    /** The name field's placeholder (ScreenContentLambda): the translucent light of disabled. */
    public static final long hint = disabled;
    /** The placeholder's text flags: none. */
    public static final int hintFlags = none;

    public static final void EditableTextField(ScreenCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(1986927934);
        // The OR-ed value is 4 when callbacks changed and 2 otherwise. With callbacks unchanged
        // and changed 0 the result is 2, so the body may skip. When callbacks changed the result
        // is 4, which masks to 0, so the body recomposes.
        if ((((composer.changed(callbacks) ? 4 : 2) | changed) & 11) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1116035666);
            Object obj = composer.rememberedValue();// 获取上一次存储的数据
            Object compareValue = Composer.Companion.getEmpty();
            // Only the first composition finds the empty sentinel and creates the blank state.
            // Later compositions reuse that state, so typed text is kept.
            if (obj == compareValue) {
                obj = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);// 将本次的传入数据更新为初始化数据
            }
            MutableState state = (MutableState) obj;
            composer.endReplaceGroup();
            // Whitespace-only text, such as three spaces, counts as empty here.
            boolean isNotEmptyInput = !StringsKt.isBlank((String) state.getValue());
            // StoryScreen takes the software keyboard here (it hides it when a name is entered).
            SoftwareKeyboardController density = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            SizeFactory.wrap(ThemeMode.Dark, 0.0f, LambdaFactory.rememberLambda(composer, -967024187, new StoryScreen(
                    state, callbacks, density, isNotEmptyInput
            )), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope means the runtime may recompose this function on its own. It is
            // given a NavGraphLambda built from the original changed value, 2 and callbacks.
            scope.updateScope(new NavGraphLambda(changed, 2, callbacks));
        }
    }
}
