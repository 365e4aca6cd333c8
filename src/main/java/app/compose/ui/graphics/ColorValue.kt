package app.compose.ui.graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color under the name the snapshot factory uses. */
typealias ColorValue = Color

/** The raw value of Color.Unspecified, the colour a snapshot starts from. */
val Color.Companion.DEFAULT_VALUE: ULong
    get() = Color.Unspecified.value
