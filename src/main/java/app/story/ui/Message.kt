package app.story.ui

import androidx.compose.ui.unit.Dp

/** The backlog screen's name for RecapItem: one line read back, with its spacing. */
typealias Message = RecapItem

/** The backlog and the recap reader read RecapItem.kind under this name. */
val RecapItem.type: RecapKind get() = kind

/** The backlog and the recap reader read RecapItem.topGap under this name. */
val RecapItem.topSpacing: Dp get() = topGap
