/*
 * A restart function that recomposes ComposeSupport.replayEndOverlay with the captured label, back
 * action and flags; kind is stored but never read.
 */
package common

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.replayEndOverlay: runs it again with the same arguments. */
class OverlayRestarter(
    private val returnLabel: String,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The changed flags get bit 0 set and pass through ChangedFlags.update; the Int argument
        // is ignored.
        ComposeSupport.replayEndOverlay(returnLabel, onBack, composer, ChangedFlags.update(changed or 1))
    }
}
