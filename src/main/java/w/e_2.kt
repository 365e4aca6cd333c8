package w

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/** The minifier's RoundedCornerShapeKt; `a` is CircleShape, read only for its class initialisation. */
object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape
}
