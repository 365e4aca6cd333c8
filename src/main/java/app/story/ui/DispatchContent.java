package app.story.ui;

import app.compose.material.ComposeSupport;
import app.compose.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Preview selector. Only the second constructor argument is stored.
 */
public final class DispatchContent implements Function2 {

    public final int type;

    public DispatchContent(int type, int value) {
        this.type = value;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int changed;
        int value = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 renders the default preview, 1 the background preview and 2 the chapter header
        // preview. Any other value renders the section opening label.
        switch (value) {
            default:
                changed = ComposeRuntimeKt.changedFlags(1);
                ComposeSupport.sectionOpeningLabel(changed, composer);
                return Unit.INSTANCE;
            case 1:
                changed = ComposeRuntimeKt.changedFlags(1);
                // ShowBackgroundPreview was an @Preview composable, not part of the app.
                return Unit.INSTANCE;
            case 2:
                // The chapter header preview gets flags 7, while the other branches get 1.
                changed = ComposeRuntimeKt.changedFlags(7);
                // ChapterHeaderPreview was an @Preview composable, not part of the app.
                return Unit.INSTANCE;
            case 0:
                changed = ComposeRuntimeKt.changedFlags(1);
                // DefaultPreview was an @Preview composable, not part of the app.
                return Unit.INSTANCE;
        }
    }
}
