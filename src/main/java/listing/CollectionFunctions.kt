package listing

/** Collection helpers of the standard library. */
object CollectionFunctions {
    /** `first()`: throws NoSuchElementException on an empty list. */
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()
}
