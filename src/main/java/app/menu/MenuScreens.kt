/*
 * Exposes ChapterIntro to callers that pass a Composer explicitly. It passes onStart through and
 * drops the changed flags.
 */
package app.menu

import androidx.compose.runtime.Composer
import app.chapter.ui.ChapterIntro
import app.compose.runtime.ComposeBridge
import app.prologue.ui.AutoSaveStarter

/**
 * The title screen under the name its restart (NavGraphLambda type 3) calls, with its composer
 * written out: ChapterIntro, run through the shared ComposeBridge.
 */
object MenuScreens {
    /**
     * Returns whatever ComposeBridge.call returns, because the body is a single expression.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(onStart: AutoSaveStarter, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { ChapterIntro(onStart) }
}
