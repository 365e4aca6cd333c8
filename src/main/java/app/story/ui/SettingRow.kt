/*
 * Draws one tappable settings row from the current palette; the caller supplies both texts and
 * decides what a tap changes, and the row keeps no state.
 */
package app.story.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNagiPalette

/** One row of the settings page: [label] on the left, the current [value] on the right; a tap steps it. */
@Composable
fun SettingRow(label: String, value: String, onClick: () -> Unit) {
    val palette = LocalNagiPalette.current
    // One shape serves clip and border, so the panel fill and its 1 dp outline share the same 12
    // dp corners.
    val shape = RoundedCornerShape(12.dp)
    // clickable comes before padding, so the whole 56 dp row, its 18 dp side insets included,
    // takes the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(shape)
            .background(palette.panel)
            .border(1.dp, palette.border, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = palette.textPrimary, fontSize = 15.sp)
        // The weighted spacer takes all leftover width, pushing the value to the right edge
        // whatever the label's length.
        Spacer(Modifier.weight(1f))
        Text(value, color = palette.textSecondary, fontSize = 14.sp)
    }
}
