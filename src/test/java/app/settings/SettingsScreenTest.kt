/*
 * Checks that each settings row steps its value and that the values take effect in auto-play's
 * wait, the music player's volume and the theme's panel colour. An ExternalResource seeds an auto
 * save and media info first, and RuleChain makes it run before the compose rule launches the
 * activity. The test reaches BgmManager's player by reflection and times autoAdvanceLoop on
 * runTest's virtual clock, before and after the rows are stepped.
 */
package app.settings

import android.app.Application
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.AppRule
import app.MainActivity
import app.data.SaveManager
import app.data.SaveSlot
import app.gamestate.autoAdvanceLoop
import app.screenshot
import app.settle
import app.viewModel
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * From the title through the main menu's 系统设置 tile to the settings page; each row
 * steps its value, and the values reach auto-play's wait, the music player and the app's colours.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class SettingsScreenTest {
    /**
     * Not annotated as a rule itself; the chain below applies it inside before.
     */
    private val rule: AppRule = createAndroidComposeRule<MainActivity>()

    // Before the activity starts: an auto save, so that the title leads to the main menu, and
    // media info for any data source, since Robolectric's MediaPlayer plays nothing it is not told of.
    private val before = object : ExternalResource() {
        override fun before() {
            // Every data source reports a 60 000 ms duration and no preparation delay.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
            val files = ApplicationProvider.getApplicationContext<Application>().filesDir
            SaveManager(File(files, "saves")).saveAuto(SaveSlot(0, "c1_a", "Ant", variables = emptyMap(), timestamp = 1L))
        }
    }

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(before).around(rule)

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun settingsRowsStepAndApply() {
        rule.settle(20)
        // Relies on the start button being the title's only clickable node, since onNode fails
        // when several match.
        rule.onNode(hasClickAction()).performClick() // the title's start button (an image)
        rule.settle(10)
        rule.onNodeWithText("系统设置").performClick()
        rule.settle(10)
        rule.onNodeWithText("系统设置").assertIsDisplayed()
        val vm = rule.viewModel
        // Robolectric's MediaPlayer reads the asset's FileDescriptor.fd: surefire's argLine needs
        // --add-opens java.base/java.io=ALL-UNNAMED, else BgmManager logs a failure and has none.
        val player = vm.bgmManager.let { m ->
            m.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(m) as MediaPlayer?
        } ?: error("BgmManager has no MediaPlayer")
        assertTrue("BGM plays", player.isPlaying)
        // The volume starts at 0.8, and one step of the 背景音乐 row takes it to 100%.
        assertEquals(0.8f, shadowOf(player).leftVolume)

        // The wait of one auto-play step, in virtual time.
        fun autoWait(): Long {
            var waited = 0L
            // runTest skips delays on a virtual clock, so currentTime after one pass is the wait
            // of that pass, with no real sleeping.
            runTest { autoAdvanceLoop(vm); waited = currentTime }
            return waited
        }
        // 2000 ms at the starting auto speed, and 1500 ms once the row steps it.
        assertEquals(2000L, autoWait())
        // One click steps each row once; the new label confirms the setting before its effect is
        // checked.
        for ((row, shown) in listOf("文字速度" to "快", "自动播放速度" to "4", "背景音乐" to "100%")) {
            rule.onNodeWithText(row).performClick()
            rule.settle(3)
            rule.onNodeWithText(shown).assertIsDisplayed()
        }
        // 背景音乐 at 100% reaches the player as volume 1.0.
        assertEquals(1.0f, shadowOf(player).leftVolume)
        assertEquals(1500L, autoWait()) // auto speed 3 -> 4

        // The rows take the theme's panel colour (the page backdrop is the same art in both):
        // auto follows the system, light under Robolectric; then light, then dark.
        val panel = { name: String -> BitmapFactory.decodeFile(rule.screenshot(name).path).getPixel(200, 140) }
        val auto = panel("settings-auto.png")
        rule.onNodeWithText("显示模式").performClick()
        rule.settle(5)
        rule.onNodeWithText("浅色").assertIsDisplayed()
        val light = panel("settings-light.png")
        rule.onNodeWithText("显示模式").performClick()
        rule.settle(5)
        rule.onNodeWithText("深色").assertIsDisplayed()
        // Auto and light give the same pixel because Robolectric's system mode is light; dark must
        // differ.
        assertEquals(auto, light)
        assertNotEquals(light, panel("settings-dark.png"))

        // Back returns to the menu; the view model keeps the settings.
        rule.onNodeWithContentDescription("返回").performClick()
        rule.settle(5)
        rule.onNodeWithText("文字速度").assertDoesNotExist()
        // The theme chosen last outlives the page because it is kept in the view model's settings.
        assertEquals("dark", vm.settings.themeName)
    }
}
