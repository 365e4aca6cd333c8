package app.drawing

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Stroke(width, miter, cap, join, pathEffect)$default: [mask] bit 1 set means the miter was not
 * given, bit 2 the cap, bit 3 the join; cap and join are their int values (cap 0 Butt, 1 Round,
 * 2 Square; join 0 Miter, 1 Round, 2 Bevel).
 */
fun StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = width,
    miter = if (mask and 2 == 0) miter else Stroke.DefaultMiter,
    cap = if (mask and 4 == 0) when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt } else Stroke.DefaultCap,
    join = if (mask and 8 == 0) when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter } else Stroke.DefaultJoin,
)
