package app.story.ui

import androidx.compose.ui.unit.Dp

/**
 * Because this is a data class, two items with equal fields compare equal and hash alike.
 */
private data class RecapItem(
  val text: String,
  val speaker: String,
  val kind: RecapKind,
  val showSpeaker: Boolean,
  val topGap: Dp,
)
