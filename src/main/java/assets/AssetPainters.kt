package assets

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.runtime.ComposeBridge
import coil.compose.rememberAsyncImagePainter

/** Image painters for the screens' backgrounds. */
object AssetPainters {
    /**
     * Coil's `rememberAsyncImagePainter(model)` for a URL such as `file:///android_asset/bg/x.jpg`
     * or an ImageRequest, as R8 specialised it (only the model given).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun load(model: Any?, composer: Composer, changed: Int): Painter =
        ComposeBridge.value(composer) { rememberAsyncImagePainter(model) }
}
