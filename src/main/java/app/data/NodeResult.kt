package app.data

import kotlinx.serialization.Serializable

/**
 * A summary page shown after a node's lines (the result phase): heading, body and a detail line.
 */
@Serializable
data class NodeResult(
    val heading: String,
    val body: String,
    val detail: String = "",
)
