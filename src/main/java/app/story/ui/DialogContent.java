/*
 * Restart lambda that calls ChapterScreenKt.SectionItem again with the seven arguments captured at
 * construction and the stored changed flags. The composer's int argument is read and ignored.
 */
package app.story.ui;

import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.data.Chapter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogContent implements Function2 {

    public final int kind;
    public final Chapter target;
    public final int flags;
    public final boolean enabled;
    public final String title;
    public final Modifier modifier;
    public final ConditionalCallback onConfirm;
    public final int changed;

    public DialogContent(int kind, Chapter target, int flags, boolean enabled, String title,
                         Modifier modifier, ConditionalCallback onConfirm, int actualChanged) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.enabled = enabled;
        this.title = title;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        // Stored as given and used only when invoke rebuilds the flags.
        changed = actualChanged;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before changedFlags: a stored value of 6 becomes 7, while an odd
        // value such as 5 stays 5.
        int actualChanged = ComposeRuntimeKt.changedFlags(changed | 1);
        ChapterScreenKt.SectionItem(kind, target, flags, enabled, title, modifier, onConfirm, composer, actualChanged);
        return Unit.INSTANCE;
    }
}
