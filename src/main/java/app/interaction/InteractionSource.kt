package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource, as the title screen remembers it for the start button. */
typealias InteractionSource = MutableInteractionSource
