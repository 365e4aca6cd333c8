/*
 * Shows a saveable entry's content through viewModelStateHost, and skips the whole group when
 * Compose reports nothing new and the composer allows skipping.
 */
package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.compose.material.ComposeSupport

/**
 * The content that ComposeSupport.provideEntryLocals provides its locals to (kind 3 of an
 * R8-merged lambda class): the entry's content inside its saveable state (viewModelStateHost).
 */
class HolderContent(
    private val changed: Int,
    private val kind: Int,
    private val holder: SaveableStateHolder,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    /**
     * Only bits 0-1 of the incoming flags are read. The slot bits come from the changed value
     * saved at creation: for example, 0x100 shifted right by 3 and masked with 0x70 gives 0x20.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // A value of 2 in the low bits means no forced run and no changed input, so the previous
        // output is kept.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content's slot moves from the third parameter of provideEntryLocals (bits 7-9)
            // to the second of viewModelStateHost (bits 4-6).
            ComposeSupport.viewModelStateHost(holder, content, composer, (changed shr 3) and 0x70)
        }
    }
}
