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
  val choices: List<Choice> = emptyList()
)
