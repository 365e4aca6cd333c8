package strings

/** String tests of the standard library. */
object StringChecks {
    /** `text.contains(other)` (case-sensitive). */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
}
