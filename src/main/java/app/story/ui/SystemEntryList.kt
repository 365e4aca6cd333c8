/*
 * Draws the memory gallery. SystemEntryList converts the untyped (ending, reached) pairs into
 * GalleryItems once per entries value and lays them out in an adaptive grid of GalleryCards. Each
 * card's tap runs a ClickCallback remembered per item, whose lambda hands the item's ending to
 * onSelect. SystemEntryDialog is the replay prompt for an ending.
 */
package app.story.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.material3.AlertDialogDefaults
import app.data.EndingDefinition
import app.theme.CornerDefaults

/**
 * The memory gallery's list: its title, how many of the [recordCount] entries are unlocked, and
 * a card per entry. [entries] are the view model's gallery endings, (ending, reached) pairs. A
 * tap on an unlocked card selects its entry; a locked card ignores taps (ClickCallback).
 */
@Composable
fun SystemEntryList(unlockedCount: Int, recordCount: Int, entries: List<*>, onSelect: (SystemEntry) -> Unit) {
    // remember compares entries by equality and redoes the conversion only on a change; each
    // element must be a Pair with an EndingDefinition first, or the casts throw.
    val items = remember(entries) {
        // reached == true makes anything but Boolean true, null included, a locked card: (ending,
        // false) and (ending, null) both give unlocked = false.
        entries.map { (it as Pair<*, *>).let { (entry, reached) -> GalleryItem(entry as EndingDefinition, reached == true) } }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 18.dp, top = 52.dp, end = 18.dp)
    ) {
        Text(
            text = "回忆画廊",
            color = Color(0xFFF4EEDF),
            fontSize = 26.sp,
            fontFamily = FontFamily.Serif
        )
        Spacer(Modifier.height(6.dp))
        // The counts are shown as given, not counted from entries; e.g. 3 and 8 read "已解锁 3 / 8".
        Text(
            text = "已解锁 $unlockedCount / $recordCount",
            color = Color(0xFFD7BE86).copy(alpha = 0.72f),
            fontSize = 11.sp,
            letterSpacing = 1.6.sp
        )
        Spacer(Modifier.height(18.dp))
        // Adaptive(150.dp) fits as many columns of at least 150 dp as the width allows: a 360 dp
        // screen less 36 dp padding leaves 324 dp, and (324 + 12) / (150 + 12) gives 2 columns of
        // 156 dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(150.dp),
            contentPadding = PaddingValues(bottom = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(items) { item ->
                val onClick = remember(item, onSelect) {
                    ClickCallback(2, { selected -> onSelect((selected as GalleryItem).entry) }, item)
                }
                GalleryCard(item, onClick)
            }
        }
    }
}

/**
 * A gallery card, the size of NagiSizes.galleryCardWidth/Height (150 × 212 dp): the ending's tag
 * and title, masked with '?' while the ending has not been reached.
 */
@Composable
fun GalleryCard(item: GalleryItem, onClick: () -> Unit) {
    val unlocked = item.unlocked
    // alpha dims the whole card, border and text included; clip precedes background so the fill
    // takes CornerDefaults.outer's corners, and the click has no indication, so taps show no
    // ripple.
    Box(
        modifier = Modifier
            .size(150.dp, 212.dp)
            .alpha(if (unlocked) 1f else 0.52f)
            .clip(CornerDefaults.outer)
            .background(Color(0xFF091522).copy(alpha = 0.74f))
            .border(
                1.dp,
                if (unlocked) Color(0xFFD7BE86).copy(alpha = 0.42f) else Color(0xFF9AA8BA).copy(alpha = 0.2f),
                CornerDefaults.outer
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
    ) {
        // The centred symbol is drawn first, so the tag and title column paints over it.
        Text(
            text = "\u25c7",
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xFF9AA8BA).copy(alpha = if (unlocked) 0.5f else 0.26f),
            fontSize = 25.sp
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
        ) {
            // A locked card never shows the real tag or title, only placeholderForTitle of each.
            Text(
                text = if (unlocked) item.entry.tag else placeholderForTitle(item.entry.tag),
                color = Color(0xFFD7BE86).copy(alpha = if (unlocked) 0.86f else 0.42f),
                fontSize = 9.sp,
                letterSpacing = 1.6.sp
            )
            Spacer(Modifier.height(4.dp))
            // Two lines at most, cut with no ellipsis.
            Text(
                text = if (unlocked) item.entry.title else placeholderForTitle(item.entry.title),
                color = if (unlocked) Color(0xFFF4EEDF) else Color(0xFF8390A2),
                fontSize = 15.sp,
                fontFamily = FontFamily.Serif,
                lineHeight = 19.sp,
                overflow = TextOverflow.Clip,
                maxLines = 2
            )
        }
    }
}

/** Asks before replaying [entry]: the ending's title and description, "确定" opens it. */
@Composable
fun SystemEntryDialog(entry: SystemEntry, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Both the dismiss request and the dismiss button call onDismiss; only confirm calls
    // onConfirm.
    AlertDialogDefaults.showAlertDialog(
        onDismissRequest = onDismiss,
        title = entry.title,
        text = entry.description,
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}
