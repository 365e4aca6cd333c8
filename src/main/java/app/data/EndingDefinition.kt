package app.data

import kotlinx.serialization.Serializable

/**
 * An ending: a node names it by [id]. [tag], [title] and [description] are what the ending screen
 * and the gallery show; [startNode] is where the gallery replays it from (the start of the
 * section that leads to it).
 */
@Serializable
data class EndingDefinition(
    val id: String,
    val tag: String,
    val title: String,
    val description: String = "",
    val startNode: String = "",
)
