package app.story.ui;

import app.compose.runtime.ComposeRuntimeKt;
import app.compose.runtime.Composer;
import app.functions.Function2;
import app.lang.Unit;

/**
 * Sized block wrapper. The type constructor argument is not kept.
 */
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
        PrologueTextsKt.sizedBlock(size, composer, changed);
        return Unit.INSTANCE;
    }
}
