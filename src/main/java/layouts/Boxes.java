/*
 * Forwards Box calls from code that passes the composer explicitly. boxPolicy returns the
 * remembered measure policy that an inlined Box node is given, and emptyBox draws a Box that has
 * only its modifier.
 */
package layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box in the compiled form the decompiled screens call: the content-less Box, and the measure
 * policy of the inlined Box { } (rememberBoxMeasurePolicy is PublishedApi internal, so Java).
 */
public final class Boxes {
    private Boxes() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints); R8 dropped its $changed. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Passing 0 as the changed flags leaves the remembered policy to compare alignment and
        // propagateMinConstraints itself, rather than rely on caller flags.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** Box(modifier) without content. */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        // The caller's changed flags are handed on untouched.
        BoxKt.Box(modifier, composer, changed);
    }
}
