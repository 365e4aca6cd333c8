/*
 * Boxes a packed offset, and reads or adds packed offsets whose high 32 bits are the raw bits of
 * the x Float and whose low 32 bits are those of y.
 */
package geometry

/**
 * A boxed Offset held as its packed Long (x in the high 32 bits, y in the low), as the decompiled
 * code passes it. Compose's Offset keeps its packed value and packed constructor internal, so the
 * box and the few statics used are written here.
 */
class PointValue(@JvmField val packedValue: Long) {
    companion object {
        /** Offset.Zero, packed. */
        @JvmField
        val ZERO: Long = 0L

        @JvmStatic
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /**
         * toInt keeps only the low 32 bits, so reading y needs no mask.
         */
        @JvmStatic
        fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())

        /** Offset + Offset, packed. */
        @JvmStatic
        fun plus(first: Long, second: Long): Long {
            val x = xOf(first) + xOf(second)
            val y = yOf(first) + yOf(second)
            // The y bits are masked to 32 bits so that a negative y, whose sign would spread
            // through toLong, cannot overwrite x. For example, x = 1f and y = -1f give
            // 0x3F800000_BF800000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
        }
    }
}
