package app.text

/** The blank-text check that the saved-name fallbacks use. */
object TextChecks {
    /** True for an empty string or one of whitespace only. */
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()
}
