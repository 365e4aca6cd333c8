/*
 * Returns the measure policy for a Row node, laid out by a horizontal arrangement and a vertical
 * alignment, for callers that pass the composer explicitly.
 */
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of the inlined Row { } (rowMeasurePolicy is PublishedApi internal). */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(arrangement, alignment); R8 dropped its $changed. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Changed flags of 0 make the call compare the arrangement and the alignment with what it
        // remembered.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
