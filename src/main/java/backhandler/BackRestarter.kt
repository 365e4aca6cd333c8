/*
 * A restart function that recomposes ComposeSupport.backPressHandler with its captured enabled
 * flag, action and changed flags.
 */
package backhandler

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.backPressHandler: runs it again with the same arguments. */
class BackRestarter(private val enabled: Boolean, private val onBack: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set on the captured flags before ChangedFlags.update, and the incoming Int is
        // not used.
        ComposeSupport.backPressHandler(enabled, onBack, composer, ChangedFlags.update(changed or 1))
    }
}
