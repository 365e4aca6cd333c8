package app.gamestate

import kotlinx.coroutines.delay

/**
 * Waits once, then advances at most one step.
 */
suspend fun autoAdvanceLoop(viewModel: GameViewModel) {
    // Auto speed 1 (slowest) to 5 (fastest); unknown values use the default delay
    val delayMs = when (viewModel.settings.autoSpeed) {
        1 -> 4000L
        2 -> 3000L
        3 -> 2000L
        4 -> 1500L
        5 -> 1000L
        else -> 2000L
    }
    delay(delayMs)
    // Phase is read after the delay, so a phase change during the wait skips this advance.
    val phase = viewModel.uiState.value.phase
    if (phase == GamePhase.Dialogue || phase == GamePhase.Response) {
        viewModel.advance()
    }
}
