/*
 * Saves a chapter list's scroll position when its disposable effect ends: dispose writes the first
 * visible index and offset into the shared snapshot map, keyed by chapter id.
 */
package app.story.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.data.Chapter

/**
 * Effect for `DisposableEffect(chapter.id)`: when disposed, it stores the
 * chapter list's scroll position under the chapter's id.
 */
internal class ChapterScrollEffect(
    private val chapterScrollPositions: SnapshotStateMap<String, Pair<Int, Int>>,
    private val chapter: Chapter,
    private val chapterListState: LazyListState
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                // The state is read when dispose runs, not when invoke runs, so the pair is where
                // the user left the list; item 3 scrolled 40 px stores (3, 40).
                val pos = chapterListState.firstVisibleItemIndex to chapterListState.firstVisibleItemScrollOffset
                chapterScrollPositions[chapter.id] = pos
            }
        }
    }
}
