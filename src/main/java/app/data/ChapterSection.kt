package app.data

import kotlinx.serialization.Serializable

/**
 * A section of a chapter, entered at [startNode]. [scope] names its route on the story map
 * ("common" or blank for the shared part; "dream", "stay", "bad", or "M"/"J" in part7).
 */
@Serializable
data class ChapterSection(
    val startNode: String,
    val title: String = "",
    val scope: String? = null,
)
