/*
 * Waits one and a half seconds, then clears the save toast flag in the view model's UI state, so
 * the toast hides after that pause.
 */
package app.story.ui

import app.gamestate.GameViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class DelayedStateUpdate(private val state: GameViewModel) {
    suspend operator fun invoke() {
        delay(1500L)
        state.mutableUiState.update { it.copy(showSaveToast = false) }
    }
}
