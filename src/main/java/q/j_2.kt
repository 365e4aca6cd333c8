package q

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The minifier's MutableInteractionSource. */
typealias j_2 = MutableInteractionSource
