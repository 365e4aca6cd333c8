/*
 * Captures the ending, its optional background and the home callback, so that Compose can redraw
 * the ending screen with identical inputs.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags
import app.data.EndingDefinition

/** Restart lambda of ComposeSupport.endingScreen: runs it again with the same arguments. */
class EndingRestarter(
    private val ending: EndingDefinition,
    private val background: String?,
    private val onHome: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // A null background is handed back as null, and the incoming flags are replaced by the
        // saved ones with bit 0 set.
        ComposeSupport.endingScreen(ending, background, onHome, composer, ChangedFlags.update(changed or 1))
    }
}
