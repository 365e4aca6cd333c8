/*
 * Supplies the story panel's column content as a plain lambda object. invoke ignores the column
 * scope and the incoming flags and draws through ComposeBridge into PanelText. PanelText stacks
 * the label, title and body with fixed sizes and gaps, turning each packed colour back into a
 * Color, and all three texts share the shadowed style from ComposeSupport.
 */
package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.material.ComposeSupport
import app.compose.runtime.ComposeBridge

/**
 * The text of ComposeSupport.storyPage's panel, in its column: the small [label] in the accent
 * colour, the [title], then the [body]. Colours are packed Color longs, as storyPage holds them.
 */
class StoryPanelContent(
    private val title: String,
    private val body: String,
    private val accent: Long,
    private val label: String,
    private val titleColor: Long,
    private val bodyColor: Long,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The column scope is not needed because the texts use no column-specific modifiers.
        ComposeBridge.call(composer) { PanelText(title, body, accent, label, titleColor, bodyColor) }
    }
}

/**
 * Must be called inside the panel's column, since it emits three texts and two spacers as
 * siblings.
 */
@Composable
private fun PanelText(title: String, body: String, accent: Long, label: String, titleColor: Long, bodyColor: Long) {
    // The panel lies over the scene image, so its text takes the same shadowed style as the
    // other story screens.
    val style = ComposeSupport.shadowedTextStyle(currentComposer)
    // toULong keeps the packed bits unchanged, so the Color wraps exactly the long that storyPage
    // passed.
    Text(label, color = Color(accent.toULong()), fontSize = 12.sp, letterSpacing = 1.8.sp, style = style)
    // Gaps of 10 dp after the label and 12 dp after the title set the texts apart.
    Spacer(Modifier.height(10.dp))
    // Title and body pair each size with a taller line height, 22 on 30 sp and 15 on 27 sp, for
    // easier reading.
    Text(title, color = Color(titleColor.toULong()), fontSize = 22.sp, lineHeight = 30.sp, fontFamily = FontFamily.Serif, style = style)
    Spacer(Modifier.height(12.dp))
    Text(body, color = Color(bodyColor.toULong()), fontSize = 15.sp, lineHeight = 27.sp, fontFamily = FontFamily.Serif, style = style)
}
