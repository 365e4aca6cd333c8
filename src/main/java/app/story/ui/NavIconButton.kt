/*
 * Draws the top-bar icon button: a fixed 44 dp tap target with no press indication, holding the
 * glyph for the given NavIcon. SystemIconButton only forwards to NavIconButton, so both names
 * share the same size, tint and click handling.
 */
package app.story.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.NavIcon

/** The settings and story-map screens' name for the top-bar icon enum. */
typealias SystemIcon = NavIcon

/**
 * The top-bar icon button of the system pages (back arrow). One button served every screen in
 * the minified build; SystemIconButton and IconActionButton hand on to it.
 */
@Composable
fun NavIconButton(icon: NavIcon, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // indication = null removes the ripple. The interaction source is remembered so the same one
    // survives recomposition.
    Box(
        modifier = modifier
            .size(44.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        when (icon) {
            // The auto-mirrored arrow flips in right-to-left layouts. It is drawn at 22 dp inside
            // the 44 dp box with a fixed tint, and "返回" is read out by accessibility services.
            NavIcon.Back -> Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "返回",
                tint = Color(0xFFD7BE86),
                modifier = Modifier.size(22.dp)
            )
        }
    }
}

/** The settings and story-map screens' name for [NavIconButton]. */
@Composable
fun SystemIconButton(icon: SystemIcon, modifier: Modifier = Modifier, onClick: () -> Unit) {
    NavIconButton(icon, modifier, onClick)
}
