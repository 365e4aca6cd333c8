package L1

/** The minifier's ArraysKt/CollectionsKt part that listOf(vararg) compiles to. */
object l_2 {
    /** listOf(*items), i.e. the array as a list. */
    @JvmStatic
    fun <T> U(items: Array<out T>): List<T> = items.asList()
}
