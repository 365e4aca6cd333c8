/*
 * Helpers for DrawScope that work with packed numbers. size() packs the drawing area into one
 * Long, and toPx converts a dp held as a float. The drawPath helper turns a Long back into a
 * colour before drawing a stroked path.
 */
package app.drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** DrawScope, the receiver of a Canvas or drawBehind block. */
typealias CanvasScope = DrawScope

/** size, the drawing area, as its packed long (see SizeUtils). */
fun DrawScope.size(): Long = SizeBits.pack(size.width, size.height)

/** Dp.toPx() for a dp value held as float. */
fun DrawScope.toPx(dp: Float): Float = dp.dp.toPx()

/**
 * drawPath(path, color, style = stroke)$default as R8 specialised it: the colour is packed, and
 * [mask] 52 leaves alpha, colorFilter and blendMode at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, style: Stroke, mask: Int) {
    // The Long is reinterpreted bit for bit as the Color's ULong value and is not converted from
    // ARGB; mask is not read.
    scope.drawPath(path, Color(color.toULong()), style = style)
}

/** Packing of a Size's two floats into a long, as Compose's Size value class holds them. */
internal object SizeBits {
    /**
     * The width's float bits fill the high 32 bits and the height's the low 32. The 0xFFFFFFFF
     * mask stops a negative int from sign-extending over the width, so width 1f and height 2f give
     * 0x3F80000040000000.
     */
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
