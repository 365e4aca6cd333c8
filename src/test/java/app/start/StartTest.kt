/*
 * Checks the title screen and each way out of it on a 360 by 780 dp window. The first test
 * compares screenshot pixels with the title art and checks the one clickable area's bounds. The
 * second walks the prologue, the name entry and the chapter card to the first node. The third
 * seeds an auto save through the view model, relaunches the activity and uses the menu's continue,
 * settings and new-story dialog; each tap is followed by rule.settle.
 */
package app.start

import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.AppRule
import app.MainActivity
import app.R
import app.gamestate.GameViewModel
import app.screenshot
import app.settle
import app.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From MainActivity: the title screen, the new player's way from the start button through
 * the prologue and the name entry to the first story line, and the main menu over an auto save.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartTest {
    @get:Rule
    val rule: AppRule = createAndroidComposeRule<MainActivity>()

    // At w360dp-h780dp (1 px a dp) the title's 9:16 canvas sits at the bottom, which puts the start
    // button's tap area (30.56% w, 85.42% h, 38.89% x 10.94% of the canvas) at 110..250 x 683..753.
    private val startButton = Offset(180f, 718f)

    /**
     * The default point is mid-screen, away from the start button, and advances the story text.
     */
    private fun tap(at: Offset = Offset(180f, 400f)) {
        rule.onRoot().performTouchInput { click(at) }
        rule.settle()
    }

    /**
     * Asserts instead of returning: it fails when the text is missing, not displayed or matched by
     * more than one node.
     */
    private fun shown(text: String) = rule.onNodeWithText(text).assertIsDisplayed()

    @Test
    fun titleScreenShowsBackdropOverlayAndStartButton() {
        // The decompiled screens draw these by number, so res/values/public.xml pins them.
        assertEquals(2130968612, R.drawable.story_background)
        assertEquals(2130968613, R.drawable.title_backdrop)
        assertEquals(2130968588, R.drawable.next_chevron)
        rule.settle(20)
        // Decodes the screenshot so single pixels can be compared with the expected colours.
        val shot = rule.screenshot("start-title.png").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The backdrop (its circle, scaled to the height), the title overlay's band and bar and the
        // start button: each drawn where the 9:16 canvas puts it.
        val backdrop = BitmapFactory.decodeResource(rule.activity.resources, R.drawable.title_backdrop)
        // Pixel (180, 260) of the backdrop must appear at (180, 330) on screen, which checks both
        // its place and its scale.
        assertColour(backdrop.getPixel(180, 260), shot.getPixel(180, 330))
        assertColour(0xFF2F6FC8.toInt(), shot.getPixel(120, 180))
        assertColour(0xFFE8C547.toInt(), shot.getPixel(180, 236))
        assertColour(0xFFC8412F.toInt(), shot.getPixel(120, 690))
        // The button's tap area is the one thing to tap, and it lies over the button.
        val area = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().single().boundsInRoot
        assertEquals(Rect(110f, 683f, 250f, 753f), area)
    }

    /**
     * Compares red, green and blue separately, each within 12 levels, and ignores alpha;
     * 0xFF2F6FC8 against 0xFF3A70C0 passes with differences of 11, 1 and 8.
     */
    private fun assertColour(expected: Int, actual: Int) = assertTrue(
        "%08x ~ %08x".format(expected, actual),
        listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 12 },
    )

    @Test
    fun newPlayerReadsPrologueNamesThemselvesAndReachesFirstLine() {
        rule.settle()
        tap(startButton)
        // No auto save yet: the title leads to the prologue, one line a tap.
        val lines = rule.viewModel.prologueData.lines.size
        for (page in 1..lines) {
            // Page and total are shown with two digits; page 3 of 12 reads 开场白 · 03 / 12.
            shown("开场白 · %02d / %02d".format(page, lines))
            shown(rule.viewModel.prologueData.lines[page - 1].text)
            tap()
        }
        shown("写下你的名字")
        // Disabled while the field is still empty.
        val enter = rule.onNodeWithText("进入故事").assertIsNotEnabled()
        // A name of blanks is refused as well as an empty one.
        rule.onNode(hasSetTextAction()).performTextInput("  ")
        // A click on the disabled button must do nothing, so the name page stays.
        enter.assertIsNotEnabled().performClick()
        rule.settle()
        shown("写下你的名字")
        rule.onNode(hasSetTextAction()).performTextInput("小林")
        enter.assertIsEnabled().performClick()
        rule.settle()
        // The first chapter's card is shown before its first node.
        val first = rule.viewModel.chapters.first()
        shown("Chapter 01")
        shown(first.name)
        shown("轻触继续")
        tap()
        val state = rule.viewModel.uiState.value
        // Tapping the card lands on the first section's start node.
        assertEquals(first.sections.first().startNode, state.currentNodeId)
        shown(state.text!!)
        assertEquals("小林", rule.viewModel.playerName)
    }

    @Test
    fun menuContinuesTheAutoSaveAndAsksBeforeANewStory() {
        rule.settle()
        // Enters the story through the view model, skipping the new player's path (the test above
        // plays it), and auto saves at the second node: a save keeps the node, not the line.
        val vm0 = rule.viewModel
        vm0.enterStory("小林")
        val start = vm0.uiState.value.currentNodeId
        // At most ten advances, and none after the node first changes, since one node can hold
        // several lines.
        repeat(10) { if (vm0.uiState.value.currentNodeId == start) vm0.advance() }
        vm0.autoSave()
        val saved = vm0.uiState.value
        // The save must lie past the start node, so continuing has to restore a later node rather
        // than begin again.
        assertNotEquals(start, saved.currentNodeId)
        // A cold start: a new activity and view model find the auto save on disk.
        rule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var vm: GameViewModel
            // Takes the new activity's view model on its main thread before any tap.
            scenario.onActivity { vm = ViewModelProvider(it)[GameViewModel::class.java] }
            rule.settle()
            tap(startButton)
            rule.onNodeWithText("继续故事").performClick()
            rule.settle()
            assertEquals(saved.currentNodeId, vm.uiState.value.currentNodeId)
            shown(saved.text!!)
            assertEquals("小林", vm.playerName)
            // Home auto saves and leads back to the menu, whose tiles open their screens.
            rule.onNodeWithText("主页").performClick()
            rule.settle()
            rule.onNodeWithText("系统设置").performClick()
            rule.settle()
            shown("文字速度")
            // Back goes through the activity's dispatcher, the same way the system back key does.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.settle()
            // A new story asks first: cancel keeps the menu, confirm opens the prologue.
            rule.onNodeWithText("新的故事").performClick()
            rule.settle()
            shown("从头开始")
            shown("当前自动进度将被覆盖，但手动存档不会删除。")
            rule.onNodeWithText("取消").performClick()
            rule.settle()
            // Cancel closes the dialog and leaves the menu with 继续故事 still offered.
            rule.onNodeWithText("从头开始").assertDoesNotExist()
            shown("继续故事")
            rule.onNodeWithText("新的故事").performClick()
            rule.settle()
            rule.onNodeWithText("确定").performClick()
            rule.settle()
            // Confirming restarts the prologue at page 01.
            shown("开场白 · 01 / %02d".format(vm.prologueData.lines.size))
            // The player name is back to Ant after the new story starts.
            assertEquals("Ant", vm.playerName)
        }
    }
}
