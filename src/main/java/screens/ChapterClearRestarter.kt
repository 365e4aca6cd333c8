/*
 * Keeps the chapter clear screen's label, title and both callbacks so that a restart rebuilds the
 * screen with them unchanged.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.chapterClearScreen: runs it again with the same arguments. */
class ChapterClearRestarter(
    private val label: String,
    private val title: String,
    private val onHome: () -> Unit,
    private val onNext: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The arguments go back in declaration order, with the saved flags forced by bit 0 rather
        // than the flags passed in.
        ComposeSupport.chapterClearScreen(label, title, onHome, onNext, composer, ChangedFlags.update(changed or 1))
    }
}
