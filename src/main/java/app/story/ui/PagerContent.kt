/*
 * Renders one page of already split recap items as a full-size lazy column, handing that page's
 * items and three text styles to ChapterListLambda with kind 0.
 */
package app.story.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class PagerContent(
    private val pages: List<List<RecapItem>>,
    private val titleStyle: TextStyle,
    private val bodyStyle: TextStyle,
    private val captionStyle: TextStyle
) {
    @Composable
    operator fun invoke(page: Int) {
        // An index outside the page range gives an empty list instead of an exception; for
        // example, page 3 with two pages shows nothing.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = ChapterListLambda(
                items = if (page < pages.size && page >= 0) pages[page] else emptyList(),
                titleStyle = titleStyle,
                bodyStyle = bodyStyle,
                captionStyle = captionStyle,
                kind = 0
            )
        )
    }
}
