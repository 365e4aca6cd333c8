/*
 * A restart function that recomposes one of two ComposeSupport modifier-only screens, chosen by
 * kind, with the captured modifier and flags.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/**
 * Restart lambda of ComposeSupport's screens that take only a modifier, by [kind]:
 * 1 defaultContentHost, 3 glowDivider. Runs the function again with the same modifier.
 */
class ModifierRestarter(private val modifier: Modifier, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The flags are computed once, with bit 0 set, before the branch; the incoming Int is
        // ignored.
        val flags = ChangedFlags.update(changed or 1)
        // Only kind 1 picks defaultContentHost; every other kind, 3 included, falls through to
        // glowDivider.
        if (kind == 1) {
            ComposeSupport.defaultContentHost(modifier, composer, flags)
        } else {
            ComposeSupport.glowDivider(modifier, composer, flags)
        }
    }
}
