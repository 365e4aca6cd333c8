package app.data

import kotlinx.serialization.Serializable

/**
 * One page of the prologue; a text starting with 「 is drawn as a quote.
 */
@Serializable
data class PrologueLine(val text: String)
