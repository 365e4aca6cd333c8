package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.material.ComposeSupport
import app.compose.runtime.ComposeBridge

/** Pieces of the title and menu screens that R8 merged into one holder; each member names what it is. */
object Widgets {
    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale = Crop): the
     * screen backdrop, cropped to fill.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawImage(painter: Painter, modifier: Modifier, alignment: Alignment, composer: Composer, changed: Int, default: Int) {
        ComposeBridge.call(composer) { Image(painter, null, modifier, alignment, ContentScale.Crop) }
    }

    /** The title overlay layer: ComposeSupport.defaultContentHost (a full-size box with the overlay). */
    @JvmStatic
    fun ambientLayer(modifier: Modifier?, composer: Composer, changed: Int) {
        ComposeSupport.defaultContentHost(modifier ?: Modifier, composer, changed)
    }
}
