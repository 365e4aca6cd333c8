/*
 * Holds one saved game position as a serializable record, keeping script variables as raw JSON
 * elements.
 */
package app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Encoded slots missing nagiCall or sceneTitle still decode with the defaults; every other field
 * is required.
 */
@Serializable
data class SaveSlot(
  val id: Int,
  val nodeId: String,
  val playerName: String,
  val nagiCall: String = "Nagi",
  val variables: Map<String, JsonElement>,
  val timestamp: Long,
  val sceneTitle: String = "",
)
