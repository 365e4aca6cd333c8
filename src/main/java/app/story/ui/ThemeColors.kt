package app.story.ui

import androidx.compose.ui.graphics.Color
import app.theme.compose.ColorTokens

/** The gold of the chapter dividers (DividerCanvas). */
val PrimaryColor: Color = ColorTokens.accent

/** The faint light line under the name field (AnimationLambda 20). */
val overlayBorder: Color = ColorTokens.overlayMid
