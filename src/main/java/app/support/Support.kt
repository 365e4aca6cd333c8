/*
 * Draws one save-slot card and holds list bounds checks. The card reads LocalNagiPalette, so it
 * needs NagiTheme above it. It stays clickable in every state, so listener must ignore an empty
 * slot while loading.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.SaveSlot
import app.theme.LocalNagiPalette
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One card of the "存档进度" screen: slot number [mode] with the saved scene, name and time, or
 * "空存档位" when [item] is null. [enabled] is true while saving, when every card can be chosen;
 * while loading an empty card is dimmed, and choosing it does nothing.
 */
@Composable
fun SaveSlotPanel(mode: Int, item: SaveSlot?, enabled: Boolean, listener: () -> Unit) {
    val palette = LocalNagiPalette.current
    val shape = RoundedCornerShape(12.dp)
    // Order matters: clip comes before background so the fill gets the rounded corners, and the
    // border uses the same shape. clickable sits outside padding, so the whole card takes the tap,
    // padding included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled || item != null) 1f else 0.5f)
            .clip(shape)
            .background(palette.panel)
            .border(1.dp, palette.border, shape)
            .clickable(onClick = listener)
            .padding(horizontal = 18.dp, vertical = 14.dp),
    ) {
        Text("存档位 $mode", color = palette.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.height(6.dp))
        if (item == null) {
            Text("空存档位", color = palette.textSecondary, fontSize = 16.sp, fontFamily = FontFamily.Serif)
        } else {
            // ifBlank also catches a title of spaces only, not just an empty one.
            Text(
                item.sceneTitle.ifBlank { "未命名场景" },
                color = palette.textPrimary,
                fontSize = 16.sp,
                fontFamily = FontFamily.Serif,
            )
            Spacer(Modifier.height(4.dp))
            // The time is the device's local time of the save.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.timestamp))
            // Date(item.timestamp) counts milliseconds since the epoch; the caption joins the name
            // and that time with a middle dot.
            Text("${item.playerName} · $time", color = palette.textSecondary, fontSize = 12.sp)
        }
    }
}

/**
 * Kotlin's AbstractList range check, for the persistent-collections sublist (SubListView):
 * [fromIndex]..[toIndex] must lie within 0..[size] and not run backwards.
 */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
    // toIndex may equal size, since the end is exclusive: checkRange(0, 4, 4) passes, while
    // checkRange(2, 5, 4) throws here.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    // With (5, 2, 4) the first check passes, and 5 > 2 throws here; an empty range like (4, 4, 4)
    // passes both checks.
    if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
}

/** Kotlin's AbstractList element-index check: [index] must lie within 0 until [size]. */
fun checkIndex(index: Int, size: Int) {
    // With size 0 every index throws; index == size throws too, unlike toIndex above.
    if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
}
