/*
 * Holds the chapter title screen's inputs, including the epilogue switch, so that a restart
 * redraws the same title rather than a default one.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.material.ComposeSupport
import app.compose.runtime.ChangedFlags

/** Restart lambda of ComposeSupport.chapterTitleScreen: runs it again with the same arguments. */
class ChapterTitleRestarter(
    private val chapterName: String,
    private val title: String,
    private val isEpilogue: Boolean,
    private val onContinue: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The saved flags get bit 0 set to force a run, and isEpilogue is passed back exactly as
        // first given.
        ComposeSupport.chapterTitleScreen(chapterName, title, isEpilogue, onContinue, composer, ChangedFlags.update(changed or 1))
    }
}
