/*
 * Restart lambda that calls ChapterScreenKt.ThemeToggle with the captured checked flag, enabled
 * flag and modifier, always with flags built from 385.
 */
package app.story.ui;

import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OptionContent implements Function2 {

    public final boolean checked;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * actualChanged is not stored, so the value passed here never reaches ThemeToggle.
     */
    public OptionContent(boolean checked, boolean enabled, Modifier modifier, int actualChanged) {
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are fixed and depend on neither obj2 nor the constructor.
        int actualChanged = ComposeRuntimeKt.changedFlags(385);
        ChapterScreenKt.ThemeToggle(checked, enabled, modifier, composer, actualChanged);
        return Unit.INSTANCE;
    }
}
