package app.compose.interaction

/** Where interactions are emitted and observed: Compose's MutableInteractionSource. */
typealias InteractionHub = androidx.compose.foundation.interaction.MutableInteractionSource
