/*
 * Strokes the same open step path as a stair: down from the top, across at mid-height, then down
 * to the bottom. Here the two vertical segments always sit at 38% and 62% of the width.
 * startSelected decides which side the path starts on, and endSelected alone picks the colour,
 * alpha and line width.
 */
package app.story.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class HalfSplitDrawer(
  private val startSelected: Boolean,
  private val endSelected: Boolean,
) : (DrawScope) -> Unit {
  public override fun invoke(scope: DrawScope) {
    val size = scope.size
    val width = size.width
    val height = size.height
    // The two x positions always swap rather than vary; with a width of 100, startSelected true
    // gives a start at 62 and an end at 38, stepping left, and false gives 38 to 62, stepping
    // right.
    val startX = width * (if (startSelected) 0.62f else 0.38f)
    val endX = width * (if (!startSelected) 0.62f else 0.38f)
    val endY = height / 2.0f
    val path = Path().apply {
      moveTo(startX, 0.0f)
      lineTo(startX, endY)
      lineTo(endX, endY)
      lineTo(endX, height)
    }
    scope.drawPath(
        path = path,
        color =
            if (endSelected) Color(0xFFD7BE86).copy(alpha = 0.7f) else Color(0xFF9AA8BA).copy(alpha =
            0.26f),
        style = Stroke(with(scope) { (if (endSelected) 1.3 else 1.05).dp.toPx() },
            cap = StrokeCap.Square, join = StrokeJoin.Miter),
    )
  }
}
