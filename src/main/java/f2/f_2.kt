package f2

/** The minifier's StringsKt part with contains. */
object f_2 {
    /** text.contains(other) (ignoreCase = false); a null text contains nothing. */
    @JvmStatic
    fun d0(text: CharSequence?, other: CharSequence): Boolean = text != null && text.contains(other)
}
