package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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

    /** Canvas(modifier, onDraw); [onDraw] is called with the DrawScope. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawingCanvas(modifier: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { Canvas(modifier) { onDraw(this) } }
}
