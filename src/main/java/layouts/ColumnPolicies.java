/*
 * Returns the measure policy for a Column node, laid out by a vertical arrangement and a
 * horizontal alignment, for callers that hold the composer explicitly.
 */
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of the inlined Column { } (columnMeasurePolicy is PublishedApi internal). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(arrangement, alignment); R8 dropped its $changed. */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Changed flags of 0 leave the call to compare the arrangement and the alignment with
        // their remembered values.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
