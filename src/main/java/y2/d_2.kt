package y2

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.runtime.ComposeBridge

/** A static holder that R8 merged from Modifier.border, painterResource and an int check. */
object d_2 {
    /** Modifier.border(width.dp, color, shape), the colour as its packed long. */
    @JvmStatic
    fun l(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** painterResource(id). */
    @JvmStatic
    fun A(id: Int, composer: Composer): Painter = ComposeBridge.value(composer) { painterResource(id) }

    /**
     * The int check of Helpers.checkPrecondition, which nothing calls; its library is not known,
     * so it keeps to what the caller's name says: the value must not be negative.
     */
    @JvmStatic
    fun d(value: Int) {
        require(value >= 0) { "Expected a non-negative value, was $value" }
    }
}
