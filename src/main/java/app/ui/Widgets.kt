package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.compose.material.ComposeSupport
import app.compose.runtime.ComposeBridge
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction
import app.story.ui.ResetStateAction

/** Pieces of the prologue and chapter screens that R8 merged into one holder; each member names what it is. */
object Widgets {
    /** painterResource(id). */
    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter = ComposeBridge.value(composer) { painterResource(id) }

    /**
     * The "return to chapter" prompt of a section replay (ContentDispatcher's last kind): its
     * confirm restores the variables saved before the replay (ResetStateAction) and then runs
     * [onDone]. [onDismiss] has no use here: the prompt's dismiss only closes it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ReturnToChapterDialog(
        label: String?,
        viewModel: GameViewModel?,
        onDone: NavigationAction?,
        onDismiss: NavigationAction?,
        composer: Composer,
        changed: Int,
    ) = ComposeSupport.ReturnToChapterDialog(label.orEmpty(), ResetStateAction(viewModel, onDone, 0), composer, changed)
}
