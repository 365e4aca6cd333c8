package y2

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge

/** A static holder that R8 merged from Canvas. */
object l_2 {
    /** Canvas(modifier, onDraw); [onDraw] is called with the DrawScope. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { Canvas(modifier) { onDraw(this) } }
    }
}
