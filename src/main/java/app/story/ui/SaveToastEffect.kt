/*
 * Each run builds a new DelayedStateUpdate over the view model and invokes it; the coroutine scope
 * the effect receives is not passed on.
 */
package app.story.ui

import app.gamestate.GameViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The play screen's effect that hides the "存档成功" toast: DelayedStateUpdate run as a
 * LaunchedEffect body. [completion] is the continuation slot of the compiled lambda the play
 * screen builds; it is always null and unused.
 */
class SaveToastEffect(
    private val vm: GameViewModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedStateUpdate(vm).invoke()
    }
}
