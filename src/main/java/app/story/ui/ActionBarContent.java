/*
 * Composable lambda body that, unless Compose lets it skip, shows a ScreenSurface whose content is
 * a remembered StoryMenuContent lambda built from the eight values captured at construction. The
 * fields are final and only read, so every recomposition hands the same captured values to the
 * menu content.
 */
package app.story.ui;

import app.compose.lambda.LambdaFactory;
import app.compose.material3.ScreenSurface;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.prologue.ui.ActionBarStyle;
import app.prologue.ui.AutoSaveStarter;

public final class ActionBarContent implements Function2 {

    public final boolean visible;
    public final AutoSaveStarter model;
    public final boolean dismissible;
    public final ActionBarStyle style;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onExtra;
    public final Function0 onClose;

    public ActionBarContent(boolean visible, AutoSaveStarter model, boolean dismissible, ActionBarStyle style,
                            Function0 onConfirm, Function0 onCancel, Function0 onExtra, Function0 onClose) {
        this.visible = visible;
        this.model = model;
        this.dismissible = dismissible;
        this.style = style;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onExtra = onExtra;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are masked with 11, and the body is skipped only when the result is 2
        // and the composer is skipping. Flags 2 give 2 and may skip. Flags 0 or 1 give something
        // other than 2, so the body always runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Function0 onClose = this.onClose;
            ScreenSurface.show(null, LambdaFactory.rememberLambda(composer, 1575566151, new StoryMenuContent(
                    visible,
                    model,
                    dismissible,
                    style,
                    onConfirm,
                    onCancel,
                    onExtra,
                    onClose
                    )
            ), composer, 48);
        } else {
            // Skipping keeps the previously composed surface in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
