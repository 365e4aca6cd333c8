/*
 * Pairs one line of text with its speaker, which may be null.
 */
package app.gamestate

data class BacklogEntry(
    val speaker: String?,
    val text: String
)
