/*
 * Calls Spacer with the composer first in the argument list, then hands it on in Spacer's own
 * order.
 */
package layouts;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer, with the argument order and $changed that R8 left (composer first, no flags). */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        // The changed flags are always 0, so the modifier is compared on every call.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
