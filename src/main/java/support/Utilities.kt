/*
 * Wraps three standard helpers as static calls. packOffset masks y to 32 bits so that a negative y
 * cannot overwrite x: packOffset(1, -1) is 0x0000_0001_FFFF_FFFF. coerceBetween throws when min
 * exceeds max.
 */
package support

/** Small standard-library and Compose UI helpers that R8 merged into one holder. */
object Utilities {
    /** `cause.addSuppressed(suppressed)`. */
    @JvmStatic
    fun addSuppressedTo(cause: Throwable, suppressed: Throwable) {
        cause.addSuppressed(suppressed)
    }

    /** `value.coerceIn(min, max)`. */
    @JvmStatic
    fun coerceBetween(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** `IntOffset(x, y)` as its packed Long (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFF_FFFFL)
}
