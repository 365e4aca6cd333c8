/*
 * Packs four constraint bounds into a long by calling ConstraintsKt.Constraints from Java, where
 * the Constraints value class appears as its underlying long.
 */
package brush;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Constraints(minWidth, maxWidth, minHeight, maxHeight) as the packed long it is compiled to:
 * Kotlin sees only the Constraints value class, whose packed value is internal, while Java gets
 * the long itself.
 */
final class ConstraintsPacking {
    /**
     * The private constructor prevents instances; the class exists only for its static helper.
     */
    private ConstraintsPacking() {
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
