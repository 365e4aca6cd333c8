package app.geometry

/** Size's accessors for a Size held as its packed long (width in the high 32 bits). */
object SizeUtils {
    /** Size.width. */
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())
}
