/*
 * Keeps the reader's lasting progress as three insertion-ordered sets. GameViewModel adds to them
 * while reading and SaveManager stores them. getSectionState turns them into a state for the map,
 * and adding an entry twice has no effect.
 */
package app.gamestate

import app.data.SectionState
import kotlinx.serialization.Serializable

/**
 * What the reader has seen, kept across runs (SaveManager progress.json): the nodes visited, the
 * sections skipped ("chapterId:index") and the endings reached.
 */
@Serializable
class ReaderState(
    val visitedNodes: MutableSet<String> = linkedSetOf(),
    val skippedSections: MutableSet<String> = linkedSetOf(),
    val unlockedEndings: MutableSet<String> = linkedSetOf(),
) {
    /**
     * The section being read is IN_PROGRESS; else a section skipped and not read through since is
     * SKIPPED_COMPLETED; else a section whose start was visited is COMPLETED; else it is LOCKED.
     */
    fun getSectionState(chapterId: String, index: Int, isSelected: Boolean, visited: Boolean): SectionState = when {
        isSelected -> SectionState.IN_PROGRESS
        "$chapterId:$index" in skippedSections -> SectionState.SKIPPED_COMPLETED
        visited -> SectionState.COMPLETED
        else -> SectionState.LOCKED
    }

    /** Records an ending; true only the first time, when the gallery gains an entry. */
    fun unlockEnding(id: String): Boolean = unlockedEndings.add(id)
}
