/*
 * MenuContinueAction uses this when no save exists. In that case showConfirm is already false, so
 * clearing it changes nothing.
 */
package app.prologue.ui

import androidx.compose.runtime.MutableState
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks

/**
 * Starts a new story: hides the "从头开始" confirmation, resets the game and opens the prologue.
 * [kind] is the lambda number the destination passes; 0 is the only one.
 */
class NewGameConfirmAction(
    private val vm: GameViewModel,
    private val nav: NavCallbacks,
    private val showConfirm: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showConfirm.value = false
        // startNewGame runs before navigation, so the prologue opens on the reset state.
        vm.startNewGame()
        // The start menu stays below the prologue, so backing out of it returns to the menu.
        nav.navigate("prologue")
    }
}
