/*
 * Passes an icon, a modifier and a click straight to NavIconButton. The modifier defaults to the
 * empty Modifier.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons.ActionIcon
import app.story.ui.NavIconButton

/** The save/load screen's name for the top-bar icon button ([NavIconButton]). */
@Composable
fun IconActionButton(icon: ActionIcon, modifier: Modifier = Modifier, onClick: () -> Unit) {
    NavIconButton(icon, modifier, onClick)
}
