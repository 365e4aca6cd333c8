package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source that a clickable reports presses to. */
typealias InteractionTracker = MutableInteractionSource
