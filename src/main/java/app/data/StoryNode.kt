package app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode without error.
 */
@Serializable
@SerialName("com.example.storyapp.data.StoryNode")
data class StoryNode(
  val mode: String = "vn",
  val sceneTitle: String = "",
  val dialogue: List<DialogueLine> = emptyList(),
  val choices: List<Choice> = emptyList(),
  // Where the node leads when it offers no choice: the next node, or an ending's id. bg is the
  // background of its lines; result is the page of the result phase after them.
  val next: String? = null,
  val ending: String? = null,
  val bg: String? = null,
  val result: NodeResult? = null,
)
