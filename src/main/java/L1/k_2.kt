package L1

/** The minifier's CollectionsKt part with getOrNull. */
object k_2 {
    /** list.getOrNull(index). */
    @JvmStatic
    fun <T> h0(list: List<T>, index: Int): T? = list.getOrNull(index)
}
