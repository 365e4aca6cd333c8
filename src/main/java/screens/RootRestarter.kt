/*
 * Saves every argument of themedRoot, so that a restart re-enters it with the same view model and
 * callbacks.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags
import callbacks.HomeCallback
import callbacks.ValueCallback
import state.AppViewModel

/** Restart lambda of ComposeSupport.themedRoot: runs it again with the same arguments. */
class RootRestarter(
    private val viewModel: AppViewModel,
    private val onNavigate: ValueCallback,
    private val onSelect: ValueCallback,
    private val onHome: HomeCallback,
    private val onChange: ValueCallback,
    private val onDismiss: ValueCallback,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The order must match themedRoot's parameters exactly. Several arguments share the
        // ValueCallback type, so swapping two of them would still compile but wire the wrong
        // action.
        ComposeSupport.themedRoot(
            viewModel, onNavigate, onSelect, onHome, onChange, onDismiss, composer, ChangedFlags.update(changed or 1),
        )
    }
}
