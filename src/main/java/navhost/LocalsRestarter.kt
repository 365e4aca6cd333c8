/*
 * Reruns provideEntryLocals with the entry, holder, content and flags captured at construction,
 * whenever the composer restarts the group.
 */
package navhost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.provideEntryLocals: runs it again with the same arguments. */
class LocalsRestarter(
    private val entry: NavBackStackEntry,
    private val holder: SaveableStateHolder,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming flags are ignored. The captured changed flags get bit 1 set before they
        // pass through ChangedFlags.update, so the rerun is forced instead of skipped.
        ComposeSupport.provideEntryLocals(entry, holder, content, composer, ChangedFlags.update(changed or 1))
    }
}
