package listing

/** List helpers of the standard library. */
object ListFunctions {
    /** `lastIndex`: size - 1, so -1 for an empty list. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    /** `listOf(*values)`: a list view of the array. */
    @JvmStatic
    fun <T> listOfValues(values: Array<out T>): List<T> = values.asList()
}
