/*
 * Start-menu action that decides at tap time whether to ask for confirmation or to start a new
 * game through NewGameConfirmAction.
 */
package app.prologue.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks

/**
 * The start menu's "开始故事 / 新的故事" button. With an auto save it only shows the "从头开始"
 * confirmation, because starting over overwrites that save; without one it starts a new story
 * at once.
 */
class MenuContinueAction(
    private val vm: GameViewModel,
    private val nav: NavCallbacks,
    private val hasSave: State<Boolean>,
    private val showConfirm: MutableState<Boolean>,
) : ActionBarStyle() {
    override fun invoke() {
        // hasSave is read at click time, not when the menu was composed.
        if (hasSave.value) {
            showConfirm.value = true
        } else {
            // Going through NewGameConfirmAction also sets showConfirm to false, resets the game
            // and navigates to the prologue.
            NewGameConfirmAction(vm, nav, showConfirm, 0).invoke()
        }
    }
}
