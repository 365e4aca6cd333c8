package app.story.ui

import app.data.Chapter
import app.data.ChapterSection
import app.data.SectionState

/**
 * Callback for a tapped section: completed sections go to [onCompleted] with
 * the chapter id and index, a section in progress goes to [onInProgress],
 * locked sections are ignored.
 */
class SectionStateHandler(
    private val onCompleted: (String, String, Int) -> Unit,
    private val chapter: Chapter,
    private val onInProgress: (String) -> Unit
) : ChapterRenderer {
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

    /**
     * The section list's name for a tap: dispatches on [sectionState] as [invoke] does (the
     * private constructor property of the same name takes the start node, chapter id and index).
     */
    fun onCompleted(section: ChapterSection, secStart: Int, sectionState: SectionState) {
        invoke(section, secStart, sectionState)
    }
}
