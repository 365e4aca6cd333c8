/*
 * Restart lambda that calls ChapterScreenKt.ConnectorLine with the captured width, height and
 * three booleans, always with flags built from 1.
 */
package app.story.ui;

import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleContent implements Function2 {
    public final float width;
    public final float height;
    public final boolean checked;
    public final boolean enabled;
    public final boolean visible;

    /**
     * The size argument is not stored and has no effect.
     */
    public ToggleContent(float width, float height, boolean checked, boolean enabled, boolean visible, int size) {
        this.width = width;
        this.height = height;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are fixed: neither the constructor nor obj2 affects the changed value
        // ConnectorLine receives.
        int actualChanged = ComposeRuntimeKt.changedFlags(1);
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        ChapterScreenKt.ConnectorLine(width, height, checked, enabled, visible, composer, actualChanged);
        return Unit.INSTANCE;
    }

}
