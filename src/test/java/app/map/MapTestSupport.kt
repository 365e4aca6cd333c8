/*
 * Gives the map and gallery tests their ways in. One sets the story up through the view model and
 * auto saves it before leaving the title screen. The others find texts, tap them, and tap through
 * the reader until a text shows, settling after each input.
 */
package app.map

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import app.AppRule
import app.gamestate.GameViewModel
import app.settle
import app.viewModel

/**
 * Puts the story where [setup] leaves it, writes the auto save there and taps the title screen's
 * start button, which then leads to the main menu.
 */
internal fun AppRule.openMenuAfter(setup: GameViewModel.() -> Unit) {
    settle(10)
    // The view model is changed on the main thread, where the UI reads its state.
    runOnUiThread {
        viewModel.setup()
        viewModel.autoSave()
    }
    // Only one node on the title screen is clickable at this point; onNode fails if none or
    // several match.
    onNode(hasClickAction()).performClick()
    settle(10)
}

internal fun AppRule.has(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** Taps [text]; [scroll] brings it into view first (it lies below the fold of a list). */
internal fun AppRule.tap(text: String, scroll: Boolean = false) {
    onNodeWithText(text).apply { if (scroll) performScrollTo() }.performClick()
    settle(8)
}

/** Taps the middle of the screen, as a reader does, until [text] is on it. */
internal fun AppRule.readUntil(text: String) {
    repeat(10) {
        if (has(text)) return
        // This makes up to ten taps, settling three rounds after each; if the text is still
        // absent, the display assertion fails and names it.
        onRoot().performTouchInput { click(center) }
        settle(3)
    }
    onNodeWithText(text).assertIsDisplayed()
}
