/*
 * Plays through the UI from the last chapter's choice to the bad ending and checks the ending
 * screen and its unlock banner. It then opens the memory gallery from the main menu, where only
 * that ending is shown, and replays it in review mode back to the gallery. The starting place is
 * set through the view model and the auto save.
 */
package app.map

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.AppRule
import app.MainActivity
import app.screenshot
import app.viewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From MainActivity: an ending, then the memory gallery and a replay from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class GalleryTest {
    @get:Rule
    val rule: AppRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun endingUnlocksAGalleryEntryThatReplays() {
        // Reading seven chapters by taps is the play tests' path: the auto save is put at the
        // last chapter's choice (loading a place is what "继续故事" does).
        rule.openMenuAfter {
            enterStory("Kai")
            jumpToNode("c8_a")
        }
        // Loads the auto save that was written at c8_a.
        rule.tap("继续故事")
        rule.readUntil("说你明天就要离开")
        rule.tap("说你明天就要离开")
        rule.readUntil("返回主页")
        for (text in listOf("BAD END", "错过的车", "有些话，终究没有说出口。", "已解锁：BAD END / 回忆画廊新增 1 项")) {
            assertTrue(text, rule.has(text))
        }
        rule.screenshot("gallery-ending.png")
        rule.tap("返回主页")
        assertTrue(rule.has("剧情地图")) // the main menu
        rule.tap("回忆画廊")

        // The ending reached is open, the other two are masked ("灯亮了" -> "???", "窗边" -> "??").
        assertTrue(rule.has("已解锁 1 / 3") && rule.has("错过的车"))
        assertFalse(rule.has("灯亮了") || rule.has("窗边"))
        rule.screenshot("gallery.png")
        // ??? is a masked entry, and tapping it brings up no confirm dialog.
        rule.tap("???")
        assertFalse(rule.has("确定")) // a locked entry opens nothing

        rule.tap("错过的车")
        rule.tap("确定")
        assertTrue(rule.has("回看中"))
        rule.readUntil("轻触返回回忆画廊")
        rule.tap("轻触返回回忆画廊")
        // Leaving the replay returns to the gallery with the count unchanged and review mode off.
        assertTrue(rule.has("已解锁 1 / 3"))
        assertFalse(rule.viewModel.isReviewing)
    }
}
