package c0

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.runtime.ComposeBridge

/** The minifier's foundation ImageKt. */
object c_2 {
    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale = Crop), the two
     * constants removed by R8. Bit 3 of [default] set means the alignment was not given (Center).
     */
    @JvmStatic
    fun l(painter: Painter, modifier: Modifier, alignment: Alignment?, composer: Composer, changed: Int, default: Int) {
        val align = if (default and 8 == 0 && alignment != null) alignment else Alignment.Center
        ComposeBridge.call(composer) {
            Image(painter, null, modifier, align, ContentScale.Crop)
        }
    }
}
