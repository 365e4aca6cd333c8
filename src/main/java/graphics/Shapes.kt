package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shape constants. */
object Shapes {
    /** RectangleShape, the default shape of `background(color)`. */
    @JvmField
    val DEFAULT_SHAPE: Shape = RectangleShape
}
