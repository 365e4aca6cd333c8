/*
 * A restart function that recomposes ComposeSupport.storyPanel with the captured modifier, content
 * lambda and flags; kind is stored but never read.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.storyPanel: runs it again with the same arguments. */
class PanelRestarter(
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The same content lambda instance is passed back in, and the changed flags get bit 0 set
        // before the update.
        ComposeSupport.storyPanel(modifier, content, composer, ChangedFlags.update(changed or 1))
    }
}
