/*
 * Captures the story page's label, title, body, optional background and continue callback, so that
 * a restart rebuilds the same page.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.storyPage: runs it again with the same arguments. */
class StoryPageRestarter(
    private val label: String,
    private val title: String,
    private val body: String,
    private val background: String?,
    private val onContinue: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The flags Compose passes are dropped in favour of the saved ones with bit 0 set, forcing
        // the page to run.
        ComposeSupport.storyPage(label, title, body, background, onContinue, composer, ChangedFlags.update(changed or 1))
    }
}
