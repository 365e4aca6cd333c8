/*
 * Restarts one of three backgrounds that take no arguments, chosen by kind. Only the changed flags
 * are carried, since those functions have nothing else to receive.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/**
 * Restart lambda of ComposeSupport's argument-less screens, by [kind]: 1 chapterOpeningBackground,
 * 2 sectionOpeningLabel, 3 chapterClearBackground. Runs the function again with its flags.
 */
class BackgroundRestarter(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ChangedFlags.update(changed or 1)
        // Any kind other than 1 or 2, not just 3, falls through to chapterClearBackground.
        when (kind) {
            1 -> ComposeSupport.chapterOpeningBackground(flags, composer)
            2 -> ComposeSupport.sectionOpeningLabel(flags, composer)
            else -> ComposeSupport.chapterClearBackground(flags, composer)
        }
    }
}
