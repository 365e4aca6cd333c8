/*
 * Lays out the play screen's top bar as one row: translucent text buttons around a scene label
 * that takes the spare width. Every tap goes straight to a caller's callback; the bar keeps no
 * state, and autoPlay only changes the auto button's text.
 */
package app.story.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The play screen's top bar: the scene [label] (a tap on it
 * toggles the debug overlay), then the home, save, backlog and auto-play buttons.
 */
@Composable
fun StoryHud(
    label: String,
    onHome: () -> Unit,
    onSave: () -> Unit,
    onBacklog: () -> Unit,
    onAutoPlay: () -> Unit,
    autoPlay: Boolean,
    onToggleOverlay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // statusBarsPadding keeps the bar clear of the status bar, and the 12/8 dp padding adds to
    // that inset.
    Row(
        modifier = modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HudButton("主页", onHome)
        // Weight 1 and one ellipsised line keep a long scene name from pushing the buttons off the
        // row; the whole label area toggles the overlay.
        Text(
            label,
            modifier = Modifier.weight(1f).clickable { onToggleOverlay() },
            color = Color.White.copy(alpha = 0.86f),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        HudButton("存档", onSave)
        HudButton("记录", onBacklog)
        HudButton(if (autoPlay) "自动中" else "自动", onAutoPlay)
    }
}

@Composable
private fun HudButton(text: String, onClick: () -> Unit) {
    // Background precedes clickable and padding, so the rounded fill and the tap area both cover
    // the padded text.
    Text(
        text,
        modifier = Modifier
            .background(Color.Black.copy(alpha = 0.36f), RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = Color.White,
        fontSize = 12.sp,
    )
}
