/*
 * Converts the packed long colours lightColor and labelColor into Compose Color values once, on
 * first use, keeping their bits unchanged through toULong and Color(ULong).
 */
package app.prologue.ui

import androidx.compose.ui.graphics.Color
import app.story.ui.labelColor
import app.story.ui.lightColor

/**
 * Colours of one prologue page (AnimatedDialogContent): the line itself, and the accent of a
 * quoted line's divider and signature. They are PrologueTexts.kt's light and label colours.
 */
object PrologueTextsDefaults {
    val baseColor: Color = Color(lightColor.toULong())
    val accentColor: Color = Color(labelColor.toULong())
}
