package app.data

import kotlinx.serialization.Serializable

/**
 * The whole story as it ships in assets/story/story.json: prologue pages, variable definitions,
 * chapters with their sections, endings, and the nodes keyed by id.
 */
@Serializable
data class StoryData(
    val prologue: PrologueData = PrologueData(),
    val variables: VariablesData = VariablesData(),
    val chapters: List<Chapter> = emptyList(),
    val endings: List<EndingDefinition> = emptyList(),
    val nodes: Map<String, StoryNode> = emptyMap(),
)
