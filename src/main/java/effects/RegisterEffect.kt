/*
 * An effect body that adds a back callback to a dispatcher, tied to a lifecycle owner, and returns
 * a disposal that removes it again; kind is stored and never read.
 */
package effects

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import backhandler.BackCallbackImpl

/**
 * BackHandler's DisposableEffect body (kind 4 of an R8-merged lambda class): registers the
 * callback with the dispatcher for the lifecycle owner, and removes it on dispose.
 */
class RegisterEffect(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: BackCallbackImpl,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Registering with a lifecycle owner ties the callback to that owner's lifecycle, so the
        // dispatcher only delivers back presses while the owner is started.
        dispatcher.addCallback(lifecycleOwner, callback)
        // Removing the callback on dispose keeps it from outliving the composition that added it.
        return scope.onDispose { callback.remove() }
    }
}
