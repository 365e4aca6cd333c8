/*
 * Re-runs sceneBackground with its saved, possibly null, background name and forced flags whenever
 * its scope restarts.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.sceneBackground: runs it again with the same arguments. */
class SceneRestarter(private val background: String?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeSupport.sceneBackground(background, composer, ChangedFlags.update(changed or 1))
    }
}
