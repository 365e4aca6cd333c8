/*
 * Builds a ReaderState with one skipped section, keyed as chapter id and index joined by a colon.
 * It reads section states through getSectionState, then unlocks one ending twice.
 */
package app.engine

import app.data.SectionState
import app.gamestate.ReaderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Section states on the story map, and ending unlocks. */
class ReaderStateTest {

    @Test
    fun sectionStatesAndEndings() {
        val state = ReaderState(skippedSections = linkedSetOf("part1:1"))
        // Being selected outweighs the skip mark: the same section reads IN_PROGRESS when selected
        // and SKIPPED_COMPLETED when not.
        assertEquals(SectionState.IN_PROGRESS, state.getSectionState("part1", 1, isSelected = true, visited = true))
        assertEquals(SectionState.SKIPPED_COMPLETED, state.getSectionState("part1", 1, isSelected = false, visited = true))
        assertEquals(SectionState.COMPLETED, state.getSectionState("part1", 0, isSelected = false, visited = true))
        assertEquals(SectionState.LOCKED, state.getSectionState("part2", 0, isSelected = false, visited = false))

        assertTrue(state.unlockEnding("end_light"))
        // A second unlock of the same id returns false and leaves the set with one entry.
        assertFalse(state.unlockEnding("end_light"))
        assertEquals(setOf("end_light"), state.unlockedEndings)
    }
}
