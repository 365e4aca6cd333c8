package app.story.ui

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/**
 * The review screen's list content: ReaderScreenContent kind 0 (density, recap items, text
 * measurer, then the body, dialogue and translation styles).
 */
@Suppress("UNCHECKED_CAST")
internal fun ReviewListContent(
    density: Density,
    entries: List<*>,
    measurer: TextMeasurer,
    headerStyle: TextStyle,
    bodyStyle: TextStyle,
    noteStyle: TextStyle,
): ReaderScreenContent = ReaderScreenContent(density, entries as List<RecapItem>, measurer, headerStyle, bodyStyle, noteStyle)
