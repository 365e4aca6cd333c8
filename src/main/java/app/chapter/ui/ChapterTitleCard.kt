/*
 * A composable title card that builds a ChapterHeader and invokes it in the current composition.
 */
package app.chapter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.prologue.ui.NavigationAction
import app.story.ui.ChapterHeader

/**
 * The chapter opening card: ChapterHeader with the [chapterName] ("第一部 · …", from which it
 * reads the chapter number), the [chapterTitle], a [subtitle], and [onClick] for the tap that
 * goes on.
 */
@Composable
fun ChapterTitleCard(chapterName: String, chapterTitle: String, subtitle: String, onClick: NavigationAction) {
    // ChapterHeader takes the click first and then the three texts in order. Swapping the texts
    // would still compile.
    ChapterHeader(onClick, chapterName, chapterTitle, subtitle).invoke(currentComposer, 0)
}
