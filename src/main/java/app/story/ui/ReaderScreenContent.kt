/*
 * Builds one of two screens, chosen by a kind flag. Kind 0 measures recap items with a
 * TextMeasurer, splits them into pages that fit the available height, and shows them in a
 * horizontal pager with a page counter below. Kind 1 shows a back button and a list of system
 * entries, and opens a confirm dialog while an entry is selected. The two secondary constructors
 * pack differently typed arguments into the same untyped slots, and the composable invoke casts
 * them back by kind. The Function3 invoke lets an instance stand in for a BoxWithConstraintsScope
 * composable lambda.
 */
package app.story.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.compose.ColorTokens
import app.ui.NavIcon

/**
 * Each slot has a different meaning per kind: for kind 0, context is the Density and measurer is
 * the TextMeasurer; for kind 1, context is the back callback, measurer is the unlocked set, and
 * the style slots hold the records map, the selection state and the open callback.
 */
internal class ReaderScreenContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val context: Any,
    private val measurer: Any,
    private val widthStyle: Any,
    private val titleStyle: Any,
    private val bodyStyle: Any
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * As the content of a page background (ScreenSurface, ListContent) or of a composable lambda
     * (the reader's review list): draws this content in [scope].
     */
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // Forwards to the composable invoke below through ComposeBridge, passing along the
        // composer and change flags it received.
        ComposeBridge.call(composer, changed) { invoke(scope as Any) }
    }

    /**
     * Kind 0, the paged recap reader: textStyle goes into widthStyle, dialogueStyle into
     * titleStyle, and translationStyle into bodyStyle, which is the order the kind 0 branch reads
     * them back in.
     */
    constructor(
        density: Density,
        items: List<RecapItem>,
        textMeasurer: TextMeasurer,
        textStyle: TextStyle,
        dialogueStyle: TextStyle,
        translationStyle: TextStyle
    ) : this(0, items, density, textMeasurer, textStyle, dialogueStyle, translationStyle)

    /**
     * Kind 1, the system entry list: entries go into items, and the casts in the else branch
     * depend on this slot order, failing with ClassCastException if it changes.
     */
    constructor(
        onBack: () -> Unit,
        unlocked: Set<*>,
        records: Map<*, *>,
        entries: List<*>,
        selectedEntry: MutableState<SystemEntry?>,
        onOpen: (String) -> Unit
    ) : this(1, entries, onBack, unlocked, records, selectedEntry, onOpen)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val boxScope = scope as BoxWithConstraintsScope
                val density = context as Density
                val recapItems = items as List<RecapItem>
                val textMeasurer = measurer as TextMeasurer
                val textStyle = widthStyle as TextStyle
                val dialogueStyle = titleStyle as TextStyle
                val translationStyle = bodyStyle as TextStyle
                // Height left for page text after the indicator row and bottom gap, clamped to at
                // least 1 dp so the pixel height stays positive.
                val pageHeight = (boxScope.maxHeight - IndicatorHeight - PagerBottomGap).coerceAtLeast(1.dp)
                val pageHeightPx = with(density) { pageHeight.roundToPx() }
                val widthPx = with(density) { boxScope.maxWidth.roundToPx() }
                val dialogueInsetPx = with(density) { DialogueInset.roundToPx() }
                val translationGapPx = with(density) { TranslationGap.roundToPx() }
                // Split the items into pages whose measured text fits the available height
                val pages: List<List<RecapItem>> = remember(recapItems, pageHeightPx, widthPx) {
                    // The split is recomputed only when the items, page height or width in pixels
                    // change. An empty list or a zero size skips measuring and gives a single page
                    // holding all the items, possibly none.
                    if (recapItems.isNotEmpty() && pageHeightPx > 0 && widthPx > 0) {
                        val result = ArrayList<List<RecapItem>>()
                        var current = ArrayList<RecapItem>()
                        var usedHeight = 0
                        for (item in recapItems) {
                            // Spacing counts only when the item is not first on its page, so no
                            // page begins with a gap.
                            val spacing = if (current.isEmpty()) 0 else with(density) { item.topSpacing.roundToPx() }
                            val dialogue = item.type == RecapLineType.DIALOGUE
                            // Dialogue is measured narrower by the inset on both sides, at least 1
                            // px; for example, a width of 1080 px with a 48 px inset gives 984 px.
                            val lineWidth = if (dialogue) (widthPx - dialogueInsetPx * 2).coerceAtLeast(1) else widthPx
                            val style = if (dialogue) dialogueStyle else textStyle
                            var height = textMeasurer.measure(
                                AnnotatedString(item.text),
                                style = style,
                                constraints = Constraints(maxWidth = lineWidth)
                            ).size.height
                            // A shown translation adds its own measured height plus the gap to the
                            // item's height.
                            if (item.showTranslation) {
                                height += textMeasurer.measure(
                                    AnnotatedString(item.translation),
                                    style = translationStyle,
                                    constraints = Constraints(maxWidth = lineWidth)
                                ).size.height + translationGapPx
                            }
                            // An item that would overflow a non-empty page closes that page and
                            // starts the next one without its spacing. For example, with a 1000 px
                            // page, 900 px used, 20 px spacing and a 120 px item, 1040 exceeds
                            // 1000, so a new page starts with 120 px used. An item taller than a
                            // whole page still gets a page to itself.
                            if (current.isNotEmpty() && usedHeight + spacing + height > pageHeightPx) {
                                result.add(current)
                                current = arrayListOf(item)
                                usedHeight = height
                                continue
                            }
                            current.add(item)
                            usedHeight += spacing + height
                        }
                        // Adds the last, partly filled page; with non-empty input this always
                        // runs, so there is at least one page.
                        if (current.isNotEmpty()) {
                            result.add(current)
                        }
                        result
                    } else {
                        listOf(recapItems)
                    }
                }
                // The page count is read through a lambda, so the pager follows a recomputed
                // split.
                val pagerState = rememberPagerState(pageCount = { pages.size })
                Column(modifier = Modifier.fillMaxSize()) {
                    // PagerContent receives the text, dialogue and translation styles in its
                    // title, body and caption slots.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    ) { page ->
                        PagerContent(pages, textStyle, dialogueStyle, translationStyle)(page)
                    }
                    Box(
                        modifier = Modifier.fillMaxWidth().height(IndicatorHeight),
                        contentAlignment = Alignment.Center
                    ) {
                        // Shows the one-based current page over the total, with a total of at
                        // least 1; for example, the third of five pages reads 3 / 5.
                        val last = if (pages.size < 1) 1 else pages.size
                        Text(
                            "${pagerState.currentPage + 1} / $last",
                            color = ColorTokens.disabled.copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            else -> {
                val onBack = context as () -> Unit
                val unlocked = measurer as Set<*>
                val records = widthStyle as Map<*, *>
                val selectedEntry = titleStyle as MutableState<SystemEntry?>
                val onOpen = bodyStyle as (String) -> Unit
                Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
                    NavIconButton(
                        NavIcon.Back,
                        modifier = Modifier.align(Alignment.TopStart).padding(start = 17.dp),
                        onClick = onBack
                    )
                    // Selecting a row only stores the entry; the remembered lambda writes to the
                    // same MutableState on every recomposition.
                    val onSelect = remember { { entry: SystemEntry -> selectedEntry.value = entry } }
                    // The list gets only the sizes of the unlocked set and the records map, along
                    // with the raw entries.
                    SystemEntryList(unlocked.size, records.size, items, onSelect)
                }
                // Reading the selection here makes the dialog appear and disappear as the
                // selection changes.
                val entry = selectedEntry.value
                if (entry != null) {
                    val onDismiss = remember { { selectedEntry.value = null } }
                    // Keyed on onOpen and the entry, so confirming opens the id of the currently
                    // selected entry; the selection is cleared afterwards, which closes the
                    // dialog.
                    val onConfirm = remember(onOpen, entry) {
                        {
                            onOpen(entry.id)
                            selectedEntry.value = null
                        }
                    }
                    SystemEntryDialog(entry, onDismiss, onConfirm)
                }
            }
        }
    }
}
