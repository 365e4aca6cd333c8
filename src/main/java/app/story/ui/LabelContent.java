/*
 * Restart lambda for one of three text composables, chosen by kind. Kind 0 calls RouteHeader with
 * style and text, kind 1 calls sceneBackground with text, and any other kind calls showLine with
 * text.
 */
package app.story.ui;

import app.compose.material.ComposeSupport;
import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent implements Function2 {

    public final int kind;
    public final int style;
    public final String text;

    /**
     * Always selects kind 0; the changed argument is not stored.
     */
    public LabelContent(int style, String text, int changed) {
        kind = 0;
        this.style = style;
        this.text = text;
    }

    /**
     * Argument order differs from the other constructor: text comes first, then style, then kind.
     */
    public LabelContent(String text2, int style, int kind) {
        this.kind = kind;
        text = text2;
        this.style = style;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int kindFlag = kind;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (kindFlag) {
            case 0: {
                flags.getClass();
                String str = text;
                int changed = ComposeRuntimeKt.changedFlags(1);
                ChapterScreenKt.RouteHeader(style, str, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                // For every kind other than 0, style supplies only the flag bits, with bit 0
                // forced on. For example, style 4 becomes 5 before changedFlags.
                int changed2 = ComposeRuntimeKt.changedFlags(style | 1);
                ComposeSupport.sceneBackground(text, composer, changed2);
                return Unit.INSTANCE;
            }
            default: {
                flags.getClass();
                PrologueTextsKt.showLine(text, composer, ComposeRuntimeKt.changedFlags(style | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
