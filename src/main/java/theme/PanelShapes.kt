/*
 * Builds the story panel's rounded shape once, from a fresh NagiRadius's panel size in dp, and
 * shares it across all panels.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.NagiRadius

/** The story panel's shape (ComposeSupport.storyPanel): NagiRadius.panel corners. */
object PanelShapes {
    val PANEL: Shape = RoundedCornerShape(NagiRadius().panel.dp)
}
