/*
 * Maps a value through two tables paired index by index; from must be sorted ascending, as
 * binarySearch requires. binarySearch gives either an exact point or an encoded insertion point.
 * lower becomes the index of the last point below the magnitude, and the result is interpolated
 * between that point, or (0, 0), and the next one, with the sign of value put back.
 */
package app.core

import kotlin.math.abs
import kotlin.math.sign

/**
 * Reads [value] through a table of paired points (Compose's FontScaleConverterTable lookup):
 * between points it interpolates linearly, below the first point it interpolates from 0, past the
 * last it keeps the last point's ratio. Negative values are looked up by magnitude.
 */
fun MiscUtils.Companion.interpolateLookup(value: Float, from: FloatArray, to: FloatArray): Float {
    val magnitude = abs(value)
    val index = from.binarySearch(magnitude)
    if (index >= 0) return sign(value) * to[index]
    // With from [10, 20] and to [15, 30]: for 12, binarySearch gives -2, so lower is 0 and the
    // result is 15 + 15 * 0.2 = 18; for 5, lower is -1, so the start is 0 and the result is 15 *
    // 0.5 = 7.5.
    val lower = -(index + 1) - 1
    // For 40, binarySearch gives -3 and lower is 1, so the result is 40 * (30 / 20) = 60; the
    // signed value is used here, so -40 gives -60.
    if (lower >= from.size - 1) {
        val lastFrom = from[from.size - 1]
        // A table whose last point is 0 would divide by zero, so this returns 0.
        return if (lastFrom == 0f) 0f else value * (to[to.size - 1] / lastFrom)
    }
    val startFrom = if (lower < 0) 0f else from[lower]
    val startTo = if (lower < 0) 0f else to[lower]
    val fraction = (magnitude - startFrom) / (from[lower + 1] - startFrom)
    return sign(value) * (startTo + (to[lower + 1] - startTo) * fraction)
}
