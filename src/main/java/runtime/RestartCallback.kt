/*
 * Re-runs viewModelStateHost with the holder and content captured at creation whenever Compose
 * restarts that scope.
 */
package runtime

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags
import effects.StateHolderHost
import lambdas.ComposableBlock

/**
 * Restart lambda of ComposeSupport.viewModelStateHost: runs it again with the same arguments when
 * its scope is invalidated. [kind] is the branch of the R8-merged lambda class it came from.
 */
class RestartCallback(
    private val holder: StateHolderHost,
    private val content: ComposableBlock,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming flags are ignored. The saved flags get bit 0 set, which Compose reads as
        // "run, do not skip", and then pass through ChangedFlags.update.
        ComposeSupport.viewModelStateHost(holder, content, composer, ChangedFlags.update(changed or 1))
    }
}
