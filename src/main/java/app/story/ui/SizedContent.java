/*
 * Restart lambda that calls PrologueTextsKt.addSpacer with the captured size, always with flags
 * built from 7. The constructor's type argument and the composer's int argument are ignored.
 */
package app.story.ui;

import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SizedContent implements Function2 {

    public final float size;

    public SizedContent(float actualSize, int type) {
        this.size = actualSize;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeRuntimeKt.changedFlags(7);
        PrologueTextsKt.addSpacer(size, composer, changed);
        return Unit.INSTANCE;
    }
}
