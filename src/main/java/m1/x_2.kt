package m1

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.runtime.ComposeBridge
import coil.compose.rememberAsyncImagePainter

/** The minifier's coil-compose AsyncImagePainterKt. */
object x_2 {
    /** rememberAsyncImagePainter(model) ($changed ignored). */
    @JvmStatic
    fun f(model: Any?, composer: Composer, changed: Int): Painter =
        ComposeBridge.value(composer) { rememberAsyncImagePainter(model) }
}
