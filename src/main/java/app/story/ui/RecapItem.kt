package app.story.ui

import androidx.compose.ui.unit.Dp

/**
 * Because this is a data class, two items with equal fields compare equal and hash alike.
 */
data class RecapItem(
  val text: String,
  val speaker: String,
  val kind: RecapKind,
  val showSpeaker: Boolean,
  val topGap: Dp,
  // The recap reader can show a translation under a line; the backlog never sets one.
  val translation: String = "",
  val showTranslation: Boolean = false,
)
