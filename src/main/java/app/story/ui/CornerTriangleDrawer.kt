/*
 * Strokes an open path that runs down from the top edge at startFraction of the width to
 * mid-height, across to endFraction, then down to the bottom edge. The selected flag picks the
 * colour and alpha, and also a 1.3 dp or 1.05 dp line width, which is converted to pixels with the
 * scope's density.
 */
package app.story.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
internal class CornerTriangleDrawer(
  private val startFraction: Float,
  private val endFraction: Float,
  private val selected: Boolean,
) : (DrawScope) -> Unit {
  public override fun invoke(scope: DrawScope) {
    val size = scope.size
    val width = size.width
    val height = size.height
    // Fractions scale the current width, so a 200 px wide area with fractions 0.2 and 0.8 puts the
    // two vertical segments at x = 40 and x = 160.
    val startX = width * startFraction
    val endX = width * endFraction
    val endY = height / 2.0f
    val path = Path().apply {
      moveTo(startX, 0.0f)
      lineTo(startX, endY)
      lineTo(endX, endY)
      lineTo(endX, height)
    }
    // A Stroke style draws only the outline, and the path is never closed, so no fill appears
    // between the segments.
    scope.drawPath(
        path = path,
        color =
            if (selected) Color(0xFFD7BE86).copy(alpha = 0.7f) else Color(0xFF9AA8BA).copy(alpha =
            0.26f),
        style = Stroke(with(scope) { (if (selected) 1.3 else 1.05).dp.toPx() },
            cap = StrokeCap.Square, join = StrokeJoin.Miter),
    )
  }
}
