package app.story.ui

import app.data.Chapter
import app.data.ChapterSection
import app.data.SectionState

/**
 * Callback for a tapped section: completed sections go to [onCompleted] with
 * the chapter id and index, a section in progress goes to [onInProgress],
 * locked sections are ignored.
 */
internal class SectionStateHandler(
    private val onCompleted: (String, String, Int) -> Unit,
    private val chapter: Chapter,
    private val onInProgress: (String) -> Unit
) : (ChapterSection, Int, SectionState) -> Unit {
    override fun invoke(section: ChapterSection, secStart: Int, sectionState: SectionState) {
        when (sectionState) {
            // Skipped-completed sections go through the same callback as completed ones.
            SectionState.COMPLETED,
            SectionState.SKIPPED_COMPLETED -> onCompleted(section.startNode, chapter.id, secStart)
            SectionState.IN_PROGRESS -> onInProgress(section.startNode)
            // Tapping a locked section calls no callback.
            SectionState.LOCKED -> Unit
        }
    }
}
