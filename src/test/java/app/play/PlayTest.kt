/*
 * Plays through MainActivity the way a reader does: a tap on the title image, the prologue and
 * name entry, then taps in the middle of the screen. Each check finds texts on screen, and some
 * also read the view model. Every step is followed by settle. Positions are compared as fractions
 * of the root's height and colours channel by channel, so the checks hold at the configured 360 by
 * 780 dp.
 */
package app.play

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.AppRule
import app.MainActivity
import app.screenshot
import app.settle
import app.viewModel
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The game route from MainActivity: reading the story from its asset data in every panel mode,
 * choices, the section and chapter cards, auto-play, skipping a section and the backlog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class PlayTest {
    @get:Rule
    val rule: AppRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun readsTheStoryAndAChoiceLeadsWhereTheVariablesSay() {
        // This leaves the reader on the first line of chapter 1, named Kai.
        enterStory()
        rule.onNodeWithText("雨下了一整个早上。车站的长椅上只坐着一个人。").assertExists()
        tap()
        rule.onNodeWithText("你也在等那班车吗？").assertExists()
        // The speaker's name can appear more than once, so only the first match is checked.
        rule.onAllNodesWithText("Nagi").onFirst().assertExists()
        tapUntil("帮他一起找收信人")
        rule.onNodeWithText("劝他交给车站的失物招领").assertExists()
        rule.onNodeWithText("帮他一起找收信人").performClick()
        rule.settle()
        rule.onNodeWithText("谢谢。一个人找的话，总觉得找不完。").assertExists()
        // The choice set kept_letter: of c2_b's two lines on that flag, only its own is read.
        tapUntil("对了，那封信有线索了。邮戳上写着灯塔街。")
        // The backlog holds only lines that were read, and none of them starts with the text of
        // c2_b's other line on that flag.
        assertFalse(rule.viewModel.lines.any { it.text.startsWith("失物招领的人说") })
    }

    @Test
    fun readsEveryPanelModeThroughTheCardsAndChapterClearIntoTheNextChapter() {
        enterStory()
        val line = "雨下了一整个早上。车站的长椅上只坐着一个人。"
        // Starting more than 70 percent of the way down the screen puts the line in the bottom
        // panel.
        assertTrue("bottom panel", top(line) > 0.7f)
        assertSceneBackground("bg/station.jpg")
        tapUntil("广播里说，下一班车要等四十分钟。")
        // Center and fullscreen panels both place their text between 30 and 60 percent of the
        // height.
        assertTrue("center panel", top("广播里说，下一班车要等四十分钟。") in 0.3f..0.6f)
        tap()
        assertTrue("fullscreen panel", top("四十分钟，足够让两个陌生人说上几句话。") in 0.3f..0.6f)
        rule.screenshot("play-fullscreen.png")
        tap()
        // long_narration: one page a tap, in its own frame near the top, with no skip button.
        assertTrue("long narration", top("他把伞靠在长椅边上，伞尖还在滴水。") < 0.3f)
        rule.onNodeWithText("跳过本节").assertDoesNotExist()
        tap()
        rule.onNodeWithText("他说自己叫Nagi，住在灯塔下面的那条街。").assertExists()
        tap()
        tap()
        rule.onNodeWithText("你没有问为什么。雨声太大，问题好像也可以等一等。").assertExists()
        tap()
        rule.onNodeWithText("Section Opening").assertExists()
        rule.onNodeWithText("旧信封").assertExists()
        // The card numbers sections from 1, so this is the section at index 1.
        rule.onNodeWithText("第一章 · 第2节").assertExists()
        tap()
        rule.onNodeWithText("车来之前，Nagi从口袋里拿出一个旧信封。").assertExists()
        tapUntil("劝他交给车站的失物招领")
        rule.onNodeWithText("劝他交给车站的失物招领").performClick()
        rule.settle()
        // tapUntil never presses 进入下一章 while waiting for Chapter Clear, so the clear screen is
        // still there for the click below.
        tapUntil("Chapter Clear")
        rule.onNodeWithText("进入下一章").performClick()
        rule.settle()
        rule.onNodeWithText("Chapter 02").assertExists()
        rule.screenshot("play-chapter-card.png")
        rule.onNodeWithText("借来的伞").assertExists()
        rule.onNodeWithText("轻触继续，进入本章内容。").assertExists()
        tap()
        rule.onNodeWithText("第二次见面，是在便利店门口。你没有带伞。").assertExists()
        // The view model agrees with the screen: the second chapter has the id part2.
        assertEquals("part2", rule.viewModel.currentChapterId)
    }

    @Test
    fun autoPlayAdvancesOnItsOwnUntilTurnedOff() {
        enterStory()
        // Turning auto-play on changes the button's label to 自动中, and that label is what is
        // clicked to turn it off.
        rule.onNodeWithText("自动").performClick()
        rule.settle()
        // The default auto speed waits 2 s a line.
        rule.mainClock.advanceTimeBy(2_100)
        rule.settle()
        rule.onNodeWithText("你也在等那班车吗？").assertExists()
        rule.mainClock.advanceTimeBy(2_100)
        rule.settle()
        rule.onNodeWithText("嗯。不过好像晚点了。").assertExists()
        rule.onNodeWithText("自动中").performClick()
        // Twice the wait passes with auto-play off, yet the same line stays.
        rule.mainClock.advanceTimeBy(4_200)
        rule.settle()
        rule.onNodeWithText("嗯。不过好像晚点了。").assertExists()
    }

    @Test
    fun skipAsksFirstThenSkipsTheRestOfTheSection() {
        enterStory()
        val ask = "确定跳过「车站的长椅」？跳过后将直接进入后续内容。"
        rule.onNodeWithText("跳过本节").performClick()
        rule.settle()
        rule.onNodeWithText(ask).assertExists()
        rule.onNodeWithText("取消").performClick()
        rule.settle()
        rule.onNodeWithText(ask).assertDoesNotExist()
        rule.onNodeWithText("雨下了一整个早上。车站的长椅上只坐着一个人。").assertExists()
        rule.onNodeWithText("跳过本节").performClick()
        rule.settle()
        rule.onNodeWithText("确定跳过").performClick()
        rule.settle()
        // Straight to the next section's card, and the section counts as skipped on the map.
        rule.onNodeWithText("Section Opening").assertExists()
        rule.onNodeWithText("旧信封").assertExists()
        // The first section of part1 is keyed part1:0.
        assertTrue("part1:0" in rule.viewModel.readerState.skippedSections)
    }

    @Test
    fun backlogListsTheLinesReadWithTheirSpeakers() {
        enterStory()
        // Two taps bring up the third line; the fourth has not been read, so it must not be
        // listed.
        tap()
        tap()
        rule.onNodeWithText("记录").performClick()
        rule.settle(10)
        for (text in listOf("车站", "雨下了一整个早上。车站的长椅上只坐着一个人。", "Nagi", "你也在等那班车吗？", "Kai", "嗯。不过好像晚点了。")) {
            rule.onNodeWithText(text).assertExists()
        }
        rule.onNodeWithText("它总是晚点。我已经习惯了。").assertDoesNotExist()
        // Its light text needs the dark backdrop under it.
        val shot = BitmapFactory.decodeFile(rule.screenshot("play-backlog.png").path)
        // The pixel 40 px above the bottom centre must have a luminance below 0.1.
        assertTrue("dark backdrop", Color.luminance(shot.getPixel(shot.width / 2, shot.height - 40)) < 0.1f)
        // Back closes the backlog, and the line reached is still showing.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.settle(10)
        rule.onNodeWithText("嗯。不过好像晚点了。").assertExists()
    }

    /**
     * Title, prologue and name entry the way a player goes through them (their own tests check
     * them), then the chapter card's tap into the game.
     */
    private fun enterStory() {
        rule.settle(10)
        // The title's start button: an image, with no text to find it by.
        rule.onRoot().performTouchInput { click(Offset(width * 0.5f, height * 0.9f)) }
        rule.settle(10)
        // Taps through the prologue until the name prompt appears.
        tapUntil("写下你的名字")
        rule.onNode(hasSetTextAction()).performTextInput("Kai")
        rule.onNodeWithText("进入故事").performClick()
        rule.settle(10)
        rule.onNodeWithText("Chapter 01").assertExists()
        // This tap moves past the chapter card.
        tap()
    }

    private fun tap() {
        rule.onRoot().performTouchInput { click(center) }
        rule.settle()
    }

    /** Taps on until [text] shows, going on past a chapter's clear screen. */
    private fun tapUntil(text: String) {
        // In each of up to 30 rounds, the loop returns if the text is found, presses 进入下一章 if it
        // shows, or else taps the centre; the failure after the last round names the missing text.
        repeat(30) {
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            if (text != "Chapter Clear" && rule.onAllNodesWithText("进入下一章").fetchSemanticsNodes().isNotEmpty()) {
                rule.onNodeWithText("进入下一章").performClick()
                rule.settle()
            } else {
                tap()
            }
        }
        fail("never shown: $text")
    }

    /** Where [text] starts, as a fraction of the screen's height. */
    private fun top(text: String): Float =
        rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top /
            rule.onRoot().fetchSemanticsNode().boundsInRoot.height

    /**
     * The scene's background is the asset [path], cropped to the screen. Coil learns the size to
     * load at from the first draw, and Robolectric draws only when asked: hence two screenshots.
     */
    private fun assertSceneBackground(path: String) {
        // This first draw tells Coil the size to load at, and the settle that follows lets the
        // image arrive.
        rule.screenshot("play-loading.png")
        rule.settle(10)
        val shot = BitmapFactory.decodeFile(rule.screenshot("play-bottom.png").path)
        val art = rule.activity.assets.open(path).use(BitmapFactory::decodeStream)
        // Near the left edge, above the art's central block and below the HUD.
        val (a, b) = shot.getPixel(4, 150) to art.getPixel(0, 0)
        // Shifts 0, 8 and 16 pick out blue, green and red: for 0xFF336699, shr 8 and 255 gives
        // 0x66. Each channel must differ by less than 24.
        for (shift in listOf(0, 8, 16)) {
            assertTrue("background $path", abs((a shr shift and 255) - (b shr shift and 255)) < 24)
        }
    }
}
