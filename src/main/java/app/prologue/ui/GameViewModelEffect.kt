/*
 * Suspending body for the game destination's effect. It starts the music, then suspends in the
 * auto-play loop until its coroutine is cancelled.
 */
package app.prologue.ui

import app.gamestate.GameViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the game destination's LaunchedEffect: makes sure the background music plays, then
 * runs auto-play for as long as the game destination is shown. [kind] is the lambda number the
 * destination passes; 0 is the only one.
 */
class GameViewModelEffect(
    private val vm: GameViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A track that already plays is left alone; one that failed or stopped starts again.
        vm.bgmManager.play(GameViewModel.BGM_PATH)
        // Waits the auto speed's delay and advances one step at a time while auto-play is on;
        // it ends when the effect is cancelled, i.e. when the game destination is left.
        vm.autoPlayLoop()
    }
}
