/*
 * Forwards window-inset padding and BoxWithConstraints for callers that pass the composer and
 * changed flags explicitly. contentHost fills in the defaults itself: it puts TopStart in place of
 * a null alignment and always passes false for propagateMinConstraints. It also tells the callee,
 * through the default mask, which of those parameters it is defaulting.
 */
package layouts;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Window-inset padding and BoxWithConstraints, in the compiled form the screens call. */
public final class Insets {
    private Insets() {
    }

    /** Modifier.systemBarsPadding(). */
    public static Modifier systemBarsPadding(Modifier modifier) {
        // Returns a new modifier chained onto the given one; the input modifier is left unchanged.
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment) { content() }. A null alignment takes the
     * default (TopStart), as do propagateMinConstraints (false).
     */
    public static void contentHost(Modifier modifier, Alignment alignment,
            Function3<? super BoxWithConstraintsScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        // Default mask bits: 2 = contentAlignment, 4 = propagateMinConstraints.
        int defaults = alignment == null ? 6 : 4;
        // Example: a null alignment sends TopStart with mask 6, so both bits 2 and 4 mark
        // defaulted parameters. A given alignment is sent with mask 4, so only
        // propagateMinConstraints counts as defaulted.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment == null ? Alignment.Companion.getTopStart() : alignment,
                false, content, composer, changed, defaults);
    }
}
