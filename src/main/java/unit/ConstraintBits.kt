/*
 * Unpacks the four bounds of a Constraints value that is passed as its raw Long. Each call rewraps
 * the Long, and an unbounded maximum reads as Constraints.Infinity.
 */
package unit

import androidx.compose.ui.unit.Constraints

/** Reads the bounds out of packed Constraints (the Long that the compiled form passes). */
object ConstraintBits {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
