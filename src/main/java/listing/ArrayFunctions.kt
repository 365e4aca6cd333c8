package listing

/** Array helpers of the standard library. */
object ArrayFunctions {
    /** `copyOfRange(from, to)`. */
    @JvmStatic
    fun copyRange(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = array.copyOfRange(fromIndex, toIndex)
}
