package app.compose.font

import androidx.compose.ui.text.font.FontWeight

/** A font weight: Compose's FontWeight. */
typealias FontWeightSpec = FontWeight

/** The weight used when a span sets none: FontWeight.Normal. */
val FontWeight.Companion.DEFAULT: FontWeight
    get() = FontWeight.Normal
