/*
 * Runs a GameViewModel on the bundled story with no UI. It checks the timeline's scope rules over
 * every chapter and how a skip mark is kept or cleared. It also checks that a new view model reads
 * the endings already unlocked.
 */
package app.map

import app.data.SectionState
import app.gamestate.GamePhase
import app.gamestate.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules under the story map that app.engine's tests leave open, on the shipped story. */
@RunWith(RobolectricTestRunner::class)
class MapRulesTest {

    private val vm = GameViewModel(RuntimeEnvironment.getApplication())

    /**
     * A section is selected when both the chapter id and the index match the view model's
     * selection, and visited when its start node has been visited.
     */
    private fun state(chapter: String, index: Int) = vm.readerState.getSectionState(
        chapter, index, chapter == vm.selectedId && index == vm.selectedIndex,
        vm.chapters.first { it.id == chapter }.sections[index].startNode in vm.readerState.visitedNodes,
    )

    @Test
    fun everySectionHasAPlaceOnTheTimeline() {
        // ChapterTimeline draws a chapter's first section without a route scope, then the
        // sections of its routes (M and J in part7, else dream, stay and bad); any other
        // section is never drawn.
        for (chapter in vm.chapters) {
            val routes = if (chapter.id == "part7") listOf("M", "J") else listOf("dream", "stay", "bad")
            // A blank, missing or common scope counts as the chapter's single common section;
            // every other section must name one of the chapter's routes.
            val (common, routed) = chapter.sections.partition { it.scope.isNullOrBlank() || it.scope == "common" }
            assertEquals(chapter.id, 1, common.size)
            assertTrue(chapter.id, routed.all { it.scope in routes })
        }
    }

    @Test
    fun aSkippedSectionReadAgainInFullCountsAsRead() {
        vm.enterStory("Kai")
        // c1_c starts chapter 1's second section. Skipping it from its first line halts at its
        // choice, which choose(0) then takes.
        while (vm.uiState.value.currentNodeId != "c1_c") vm.advance()
        vm.skipSection()
        vm.choose(0)
        while (vm.uiState.value.currentNodeId != "c2_a") vm.advance()
        assertEquals(SectionState.SKIPPED_COMPLETED, state("part1", 1))

        // A replay cannot skip, and leaves the mark alone.
        vm.startChapter("c1_c", 1, "part1")
        // Skipping is ignored during a replay, so the phase stays Dialogue.
        vm.skipSection()
        assertEquals(GamePhase.Dialogue, vm.uiState.value.phase)
        vm.endReview()
        assertEquals(SectionState.SKIPPED_COMPLETED, state("part1", 1))

        // Loading a place in it and reading on to the next section clears the mark.
        vm.jumpToNode("c1_c")
        while (vm.uiState.value.phase != GamePhase.Choice) vm.advance()
        vm.choose(1)
        while (vm.uiState.value.currentNodeId != "c2_a") vm.advance()
        assertEquals(SectionState.COMPLETED, state("part1", 1))
        assertEquals(SectionState.IN_PROGRESS, state("part2", 0))
    }

    @Test
    fun anEndingReachedStaysUnlockedInTheNextRun() {
        vm.enterStory("Kai")
        vm.jumpToNode("c8_bad_a")
        while (vm.uiState.value.phase != GamePhase.Ending) vm.advance()
        // A second view model on the same application reads the saved progress, so the third
        // gallery entry, the ending reached from c8_bad_a, is unlocked there.
        val nextRun = GameViewModel(RuntimeEnvironment.getApplication())
        assertEquals(listOf(false, false, true), nextRun.galleryEndings.map { it.second })
    }
}
