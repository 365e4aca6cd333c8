/*
 * Restart lambda that calls SupportKt.SaveSlotPanel with the captured mode, save slot, enabled
 * flag and listener, always with flags built from 65.
 */
package app.story.ui;

import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import app.data.SaveSlot;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.support.SupportKt;

public final class PanelContent implements Function2 {

    public final int mode;
    public final SaveSlot item;
    public final boolean enabled;
    public final SaveSlotListener listener;

    /**
     * The changed argument is not stored; invoke uses 65 whatever is passed here.
     */
    public PanelContent(int mode, SaveSlot item, boolean enabled, SaveSlotListener listener, int changed) {
        this.mode = mode;
        this.item = item;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SaveSlotListener listener = this.listener;
        // Fixed flags, independent of obj2.
        int changed = ComposeRuntimeKt.changedFlags(65);
        SaveSlot itemToUse = item;
        SupportKt.SaveSlotPanel(mode, itemToUse, enabled, listener, composer, changed);
        return Unit.INSTANCE;
    }
}
