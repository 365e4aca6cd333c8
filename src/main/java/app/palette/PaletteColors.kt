package app.palette

import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens

/** The glow colour of the card shadows in BlurDrawLambda, which is ColorTokens.glow. */
object PaletteColors {
    /** ColorTokens holds its colours as packed Color values in longs. */
    val glow: Color = Color(ColorTokens.glow.toULong())
}
