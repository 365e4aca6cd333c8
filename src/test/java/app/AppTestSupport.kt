/*
 * Gives the UI tests, as extensions on the MainActivity compose rule, three helpers: one lets
 * pending work settle after an input, one reaches the activity's GameViewModel, and one renders
 * the window to a PNG file.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.gamestate.GameViewModel
import java.io.File
import org.robolectric.shadows.ShadowLooper

/** The rule that every test starts MainActivity with. */
typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Lets the UI, its animations and Coil's image loads settle. */
fun AppRule.settle(rounds: Int = 5) = repeat(rounds) {
    waitForIdle()
    // A short real-time pause lets loads that run off the main thread finish before the looper is
    // drained, so five rounds wait at least 250 ms in all.
    Thread.sleep(50)
    ShadowLooper.idleMainLooper()
}

/** The activity's view model, the one that the NavHost hands to every screen. */
val AppRule.viewModel: GameViewModel
    get() = ViewModelProvider(activity as ComponentActivity)[GameViewModel::class.java]

/** Draws the activity's window to target/NAME. */
fun AppRule.screenshot(name: String): File {
    val view = activity.window.decorView.rootView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The directory comes from the screenshot.dir system property and falls back to target; a file
    // of the same name is overwritten.
    return File(System.getProperty("screenshot.dir", "target"), name).also { out ->
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
