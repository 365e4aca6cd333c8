/*
 * Ties a coroutine scope's life to the remembered slot that holds this observer.
 */
package app.compose.runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Keeps a composition's coroutine [scope] remembered and cancels it when it leaves the
 * composition (compose-runtime's CompositionScopedCoroutineScopeCanceller).
 */
class ScopeCanceller(@JvmField val scope: CoroutineScope) : RememberObserver {
    /**
     * Nothing starts here; the scope is already live when it is created.
     */
    override fun onRemembered() {}

    /**
     * Both being forgotten and an abandoned composition cancel the scope, so its coroutines end
     * with the slot.
     */
    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
