/*
 * A restart function that recomposes ComposeSupport.painterImage with the captured painter,
 * modifier, alignment, flags and default bits.
 */
package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.painterImage: runs it again with the same arguments. */
class ImageRestarter(
    private val painter: Painter,
    private val modifier: Modifier,
    private val alignment: Alignment?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Only the changed flags get bit 0 and the update; the defaults bits pass through
        // unchanged, so an alignment left to its default stays that way on restart.
        ComposeSupport.painterImage(painter, modifier, alignment, composer, ChangedFlags.update(changed or 1), defaults)
    }
}
