package app.story.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Sizes of the paged recap reader (ReaderScreenContent kind 0), which measures its lines to cut
// them into pages. The line drawing (RecapLine, i.e. RenderMessage) must agree with them.

/** Height of the "N / M" page indicator under the pager. */
val IndicatorHeight: Dp = 32.dp

/** Room left free under the last line of a page, so a page never ends flush with the indicator. */
val PagerBottomGap: Dp = 12.dp

/** The inset of a dialogue line on each side: RenderMessage's DialogueHorizontalPadding. */
val DialogueInset: Dp get() = DialogueHorizontalPadding

/** Space between a line and the translation shown under it. */
val TranslationGap: Dp = 6.dp
