/*
 * Reads the width and height Floats back from a packed size by treating its high and low 32 bits
 * as raw float bits.
 */
package geometry

/** Reads a packed Size (width in the high 32 bits, height in the low 32 bits, as Floats). */
object SizeValue {
    @JvmStatic
    fun widthOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun heightOf(packed: Long): Float = Float.fromBits(packed.toInt())
}
