package app.text

import app.text.match.MatchSpan

/** Kotlin text functions under the names the lambdas call. */
object TextExtensions {
    /** The part of [text] a match covers: kotlin.text's substring(IntRange). */
    @JvmStatic
    fun slice(text: String, range: MatchSpan): String = text.substring(range)
}
