/*
 * Sets up, through the view model, a reader in chapter 2 who skipped chapter 1's second section.
 * It then walks the story map UI: which chapters and sections are open or masked, paging between
 * chapters, and the grid's scroll position. Last comes a replay of the skipped section, which
 * changes variables only until it is left, checked against a snapshot taken before the map opens.
 */
package app.map

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performSemanticsAction
import app.AppRule
import app.MainActivity
import app.screenshot
import app.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From MainActivity: the story map's section states, a replay and the way back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StoryMapTest {
    @get:Rule
    val rule: AppRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsStatesReplaysASectionAndRestoresTheVariables() {
        // Reading chapter 1 line by line and skipping through the HUD are the play tests' paths:
        // here the view model reads section 1, skips section 2 (旧信封) from its first line,
        // takes its first choice (trust 1) and reads on into chapter 2.
        rule.openMenuAfter {
            enterStory("Kai")
            while (uiState.value.currentNodeId != "c1_c") advance()
            skipSection()
            choose(0)
            while (uiState.value.currentNodeId != "c2_a") advance()
        }
        val before = rule.viewModel.variables!!.snapshot()
        rule.tap("剧情地图")
        // Chapters 1 and 2 are open; chapter 3 onwards is locked and masked.
        assertTrue(rule.has("雨停之前") && rule.has("借来的伞"))
        assertFalse(rule.has("第三章") || rule.has("灯塔"))
        assertTrue(rule.has("???"))

        // The grid scrolled a little: chapter 1 still opens at its top, the nav bar.
        rule.onNode(hasScrollToIndexAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 100f) }
        rule.tap("第一章")
        val opened = rule.onNode(hasScrollToIndexAction()).fetchSemanticsNode().config
        // A position of 0 on the vertical axis is the top.
        assertEquals(0f, opened[SemanticsProperties.VerticalScrollAxisRange].value())
        // › pages forward to chapter 2, where the reader is, then to chapter 3, whose section
        // title is masked as ????; ‹ twice returns to chapter 1.
        rule.tap("›")
        assertTrue(rule.has("便利店门口")) // in progress
        rule.tap("›")
        assertFalse(rule.has("上山的路")) // locked: "????"
        assertTrue(rule.has("????"))
        rule.tap("‹")
        rule.tap("‹")
        // Chapter 1: the section read (common line) and the skipped one (route STAY) both open.
        assertTrue(rule.has("车站的长椅"))
        // Only chapter 1's second section carries the skip mark.
        assertEquals(setOf("part1:1"), rule.viewModel.readerState.skippedSections)
        rule.screenshot("map-chapter1.png")

        // The skipped section replays in review mode, without "跳过本节"; the other choice this
        // time changes the variables until the replay is left.
        rule.tap("旧信封", scroll = true)
        assertTrue(rule.has("回看中"))
        assertFalse(rule.has("跳过本节"))
        rule.readUntil("劝他交给车站的失物招领")
        rule.tap("劝他交给车站的失物招领")
        rule.readUntil("回看结束")
        // During the replay the other choice has set courage to 1.
        assertEquals(1, rule.viewModel.variables?.get("courage"))
        rule.screenshot("map-replay-end.png")
        rule.tap("轻触返回剧情地图")
        assertTrue(rule.has("车站的长椅") && rule.has("雨停之前"))
        // Leaving the replay restores every variable to the snapshot taken before the map was
        // opened.
        assertEquals(before, rule.viewModel.variables!!.snapshot())
        assertFalse(rule.viewModel.isReviewing)
    }
}
