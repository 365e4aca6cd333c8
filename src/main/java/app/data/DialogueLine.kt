package app.data

import kotlinx.serialization.Serializable

/**
 * One line of a node. A blank speaker makes it narration. [display] is the panel mode that the
 * play screen reads: "bottom", "center", "fullscreen" or "long_narration" (which shows [texts]
 * page by page). [bg] changes the background from this line on; [condition] hides the line when
 * it is false.
 */
@Serializable
data class DialogueLine(
    val speaker: String = "",
    val text: String = "",
    val display: String = "bottom",
    val texts: List<String> = emptyList(),
    val bg: String? = null,
    val condition: String? = null,
)
