package app.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import app.theme.NagiTheme
import app.theme.ThemeMode
import app.theme.asComposable

/** Surface helpers that R8 merged into one holder; each member names what it is. */
object Surfaces {
    /** The app theme (NagiTheme) as the prologue pages call it with their composer. */
    @JvmStatic
    fun themedSurface(mode: ThemeMode, dimension: Float, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { NagiTheme(mode, dimension, content.asComposable()) }
}
