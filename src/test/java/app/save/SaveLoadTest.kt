/*
 * Checks, by driving the whole app, that manual saves show a toast and ask before overwriting,
 * that loading restores a slot's node and variables, and that pausing writes an auto save that a
 * fresh activity can continue. Each test first walks into the story with enterGame and then acts
 * only through taps. It checks the results by reading files through a SaveManager over the
 * activity's saves directory. The shown, tap and tapUntil helpers follow every interaction with
 * rule.settle, so each assertion sees a settled frame.
 */
package app.save

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.AppRule
import app.MainActivity
import app.data.SaveManager
import app.data.SaveSlot
import app.gamestate.GameViewModel
import app.screenshot
import app.settle
import app.viewModel
import java.io.File
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From MainActivity: saving into the ten slots (toast, overwrite confirm), loading a slot,
 * the auto save on pause and "继续故事" after the activity is gone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class SaveLoadTest {
    @get:Rule
    val rule: AppRule = createAndroidComposeRule<MainActivity>()

    /**
     * The first story line and the line after the first choice; the tests wait on these substrings
     * to know which node is on screen.
     */
    private val first = "雨下了一整个早上"
    private val afterChoice = "车终于来了"

    /**
     * Matches substrings over all nodes, so it returns false rather than throwing when the text is
     * absent or appears more than once.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        // Matches visible text or a content description, so icon buttons such as 返回 are tapped by
        // the same label.
        rule.onNode(hasText(text) or hasContentDescription(text)).performClick()
        rule.settle()
    }

    /** Taps the middle of the screen until [text] is on it. */
    private fun tapUntil(text: String) {
        // Gives up after 30 taps with three settle passes each; before throwing it saves a
        // screenshot of the stalled screen.
        repeat(30) {
            if (shown(text)) return
            rule.onRoot().performTouchInput { click(center) }
            rule.settle(3)
        }
        rule.screenshot("tsave-fail.png")
        throw AssertionError("never shown: $text")
    }

    /** Title tap, the prologue, the name and the chapter card: the player's way into the story. */
    private fun enterGame() {
        rule.settle(10)
        // Taps at half the width and nine tenths of the height, where the title's start button
        // lies.
        rule.onRoot().performTouchInput { click(Offset(width * 0.5f, height * 0.9f)) }
        tapUntil("进入故事")
        rule.onNode(hasSetTextAction()).performTextInput("小林")
        tap("进入故事")
        tapUntil(first)
    }

    /** Reads on to the first choice and takes the one that sets trust and kept_letter. */
    private fun chooseToKeepTheLetter() {
        tapUntil("帮他一起找收信人")
        tap("帮他一起找收信人")
        tapUntil(afterChoice)
    }

    /**
     * Pairs trust with kept_letter; both are null while the view model has no variables.
     */
    private fun vars(vm: GameViewModel) = vm.variables?.get("trust") to vm.variables?.get("kept_letter")

    /**
     * A getter, so each use builds a new SaveManager that reads the files as they are on disk at
     * that moment.
     */
    private val store get() = SaveManager(File(rule.activity.filesDir, "saves"))

    @Test
    fun saveShowsToastThenLoadRestores() {
        enterGame()
        tap("存档")
        assertTrue(shown("选择存档位"))
        tap("存档位 1") // empty: written at once
        // The slot already holds c1_a, the node of the first line, before 返回 closes the list.
        assertEquals("c1_a", store.load(1)?.nodeId)
        assertTrue(shown("小林 · "))
        tap("返回")
        assertTrue(shown("存档成功"))
        // Moves the virtual clock 1.6 s so the toast's timeout passes before the next settle.
        rule.mainClock.advanceTimeBy(1600)
        rule.settle()
        assertTrue(!shown("存档成功"))

        chooseToKeepTheLetter()
        // Taking the choice sets trust to 1 and kept_letter to true, the pair that loading slot 1
        // must later undo.
        assertEquals(1 to true, vars(rule.viewModel))
        // A slot holding blank names (an older save) loads as "Ant" / "Nagi".
        store.save(2, SaveSlot(2, "c1_d", "", " ", mapOf("courage" to JsonPrimitive(3)), 1L, "车站"))
        // Writes an unparseable slot 3 directly, so the load list must treat it as empty.
        File(rule.activity.filesDir, "saves/slot_3.json").writeText("{")
        tap("主页") // auto saves, then the menu offers "继续故事"
        assertTrue(shown("继续故事"))
        tap("存档进度")
        assertTrue(shown("选择进度"))
        tap("存档位 3") // unreadable, so empty: nothing happens
        assertTrue(shown("选择进度"))
        tap("存档位 1")
        assertTrue(shown(first))
        // Slot 1 was saved before the choice, so loading it resets the variables to 0 and false
        // instead of keeping the current ones.
        assertEquals(0 to false, vars(rule.viewModel))
        assertEquals("c1_a", rule.viewModel.uiState.value.currentNodeId)

        tap("主页")
        tap("存档进度")
        tap("存档位 2")
        assertTrue(shown(afterChoice))
        val vm = rule.viewModel
        // Slot 2's blank name and blank call come back as Ant and Nagi, while courage keeps its
        // stored 3.
        assertEquals(listOf("Ant", "Nagi", 3), listOf(vm.playerName, vm.nagiCall, vm.variables?.get("courage")))
    }

    @Test
    fun occupiedSlotAsksBeforeOverwrite() {
        enterGame()
        // Someone else's save in slot 1 (the save path itself is the test above).
        store.save(1, SaveSlot(1, "c2_a", "阿遥", "Nagi", emptyMap(), 1L, "便利店"))
        tap("存档")
        tap("存档位 1")
        assertTrue(shown("覆盖存档"))
        assertTrue(shown("存档位 1 已有内容，确定覆盖？"))
        tap("取消")
        assertTrue(!shown("覆盖存档"))
        assertEquals("阿遥", store.load(1)?.playerName)
        tap("存档位 1")
        tap("确定")
        assertTrue(!shown("覆盖存档"))
        // Confirming replaces both the player name and the node in slot 1.
        assertEquals("小林" to "c1_a", store.load(1)?.let { it.playerName to it.nodeId })
        assertTrue(shown("小林 · ") && !shown("便利店"))
    }

    @Test
    fun pauseAutoSavesAndContinueResumesInANewActivity() {
        enterGame()
        chooseToKeepTheLetter()
        // Taking the choice alone writes no auto save.
        assertNull(store.loadAutoSave())
        // Going from RESUMED down to STARTED runs onPause, which writes the auto save at c1_d.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED) // onPause
        assertEquals("c1_d", store.loadAutoSave()?.nodeId)

        // A new activity with a new view model: only the files remain.
        rule.activityRule.scenario.close()
        // use closes the new scenario at the end even when an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.settle(10)
            rule.onRoot().performTouchInput { click(Offset(width * 0.5f, height * 0.9f)) }
            rule.settle(10)
            tap("继续故事")
            assertTrue(shown(afterChoice))
            scenario.onActivity { activity ->
                val vm = ViewModelProvider(activity)[GameViewModel::class.java]
                // The name and both variables come from the auto save file alone, since the
                // earlier view model went with the closed activity.
                assertEquals(listOf<Any?>("小林", 1, true), listOf(vm.playerName) + vars(vm).toList())
            }
        }
    }
}
