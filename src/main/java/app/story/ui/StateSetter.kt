package app.story.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.data.Chapter

/**
 * Content for the selected chapter id: the chapter overview when no chapter
 * matches, else the chapter's section grid with its own saved scroll position.
 */
@Composable
internal fun ChapterListContent(
    chapters: List<Chapter>,
    selectedChapterId: String?,
    visitedNodes: Set<String>,
    nodeTitleByGlobalIndex: Map<Int, String>,
    listState: LazyListState,
    nodeBgSource: NodeBackgroundSource,
    selectedChapterIdState: MutableState<String?>,
    chapterScrollPositions: SnapshotStateMap<String, Pair<Int, Int>>,
    onSectionCompleted: (String, String, Int) -> Unit,
    onSectionInProgress: (String) -> Unit
) {
    // A null id and an id matching no chapter both show the overview.
    val chapter = chapters.find { it.id == selectedChapterId }
    if (chapter == null) {
        // Keyed on the state object, so the same callback instance is kept across recompositions.
        val onSelectChapter = remember(selectedChapterIdState) { StateSetter(selectedChapterIdState) }
        ChapterSections(
            chapters, visitedNodes, nodeTitleByGlobalIndex, listState,
            nodeBgSource::getNodeBgPath, onSelectChapter
        )
    } else {
        // The pair is the first visible item index and its pixel offset. A chapter without a saved
        // entry opens at the top (0, 0).
        val savedPosition = chapterScrollPositions[chapter.id] ?: (0 to 0)
        // Keyed on the chapter id, so switching chapters builds a fresh state from that chapter's
        // saved position. The saved value is read only when the state is created.
        val chapterListState = remember(chapter.id) {
            LazyListState(savedPosition.first, savedPosition.second)
        }
        // When the chapter id changes or this branch leaves composition, disposal saves the scroll
        // position.
        DisposableEffect(chapter.id, ChapterScrollEffect(chapterScrollPositions, chapter, chapterListState))
        ChapterSectionGrid(
            chapter, chapters, nodeTitleByGlobalIndex, chapterListState,
            nodeBgSource::getNodeBgPath,
            SectionStateHandler(onSectionCompleted, chapter, onSectionInProgress),
            {
                // The position is saved before the selection is cleared, so it is stored even
                // though clearing removes this branch.
                chapterScrollPositions[chapter.id] =
                    chapterListState.firstVisibleItemIndex to chapterListState.firstVisibleItemScrollOffset
                selectedChapterIdState.value = null
            }
        )
    }
}

/** Writing side of the selected-chapter state — for use as a callback. */
private class StateSetter(private val delegate: MutableState<String?>) : (Chapter) -> Unit {
    override fun invoke(value: Chapter) { delegate.value = value.id }
}

/** Writing side of a selected-item state — for use as a callback. */
internal class SelectedItemSetter<T>(private val delegate: MutableState<T>) : (T) -> Unit {
    override fun invoke(value: T) { delegate.value = value }
}

/** Writing side of a name state; names longer than 10 characters are ignored. */
internal class NameSetter(private val delegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        // The limit is inclusive: 10 characters are accepted, and 11 are dropped with the state
        // unchanged.
        if (value.length <= 10) delegate.value = value
    }
}
