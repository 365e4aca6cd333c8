package y2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.compose.runtime.ComposeBridge

/** A static holder that R8 merged from painterResource and an int check. */
object d_2 {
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
