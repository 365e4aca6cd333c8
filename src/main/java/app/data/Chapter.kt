package app.data

import kotlinx.serialization.Serializable

/**
 * A chapter: [name] is the "第一章" part, [title] its headline, [timeRange] the optional line of
 * the chapter transition.
 */
@Serializable
data class Chapter(
    val id: String,
    val name: String,
    val title: String,
    val timeRange: String? = null,
    val sections: List<ChapterSection> = emptyList(),
)
