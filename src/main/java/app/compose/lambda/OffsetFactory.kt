package app.compose.lambda

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Geometry and unit factories that R8 merged into one holder; each member names what it is. */
object OffsetFactory {
    /** Offset(x, y). */
    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** Int.sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
