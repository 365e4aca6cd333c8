package y2

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.compose.runtime.ComposeBridge
import app.data.Choice
import app.widgets.SizeFactory

/** A static holder that R8 merged from Canvas, Modifier.clip and the play screen's choice list. */
object l_2 {
    /** Canvas(modifier, onDraw); [onDraw] is called with the DrawScope. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { Canvas(modifier) { onDraw(this) } }
    }

    /** Modifier.clip(shape). */
    @JvmStatic
    fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The play screen's choice list: one button per choice, [onChoice] gets the tapped index. */
    @JvmStatic
    fun c(choices: List<Choice>, onChoice: (Int) -> Unit, composer: Composer, changed: Int) {
        SizeFactory.choiceList(choices, onChoice, composer, changed)
    }
}
