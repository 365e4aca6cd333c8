/*
 * Applies a paint style to the text it covers. A fill style switches the paint to fill mode, while
 * a stroke style sets outline width, miter limit, join and cap, and clears any path effect. Any
 * other style, or a null paint, leaves the paint unchanged.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.graphics.FillStyle
import app.graphics.PaintStyle
import app.graphics.StrokeStyle

class PaintStyleSpan(
    val style: PaintStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        tp ?: return


        when (val s = style) {
            FillStyle -> {
                tp.style = Paint.Style.FILL
            }

            is StrokeStyle -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = s.width

                tp.strokeMiter = s.miterLimit

                // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code falls
                // back to miter; unknown cap codes likewise fall back to butt.
                tp.strokeJoin = when (s.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                tp.strokeCap = when (s.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                tp.pathEffect = null
            }

            else -> {
            }
        }
    }
}
