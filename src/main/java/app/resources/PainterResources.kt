package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.compose.runtime.ComposeBridge

/** painterResource as the title screen calls it with its composer. */
object PainterResources {
    /** painterResource(id). */
    @JvmStatic
    fun load(id: Int, composer: Composer): Painter = ComposeBridge.value(composer) { painterResource(id) }
}
