/*
 * Draws a horizontal line across the full width of a draw scope at half its height, in the primary
 * color faded by the given alpha.
 */
package app.story.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DividerCanvas(
    private val alpha: Float,
    private val kind: Int
) {
    operator fun invoke(scope: DrawScope) {
        // Both branches give the same color, at 60 percent of the given alpha; for example, alpha
        // 0.5 gives opacity 0.3.
        val color = when (kind) {
            0 -> PrimaryColor.copy(alpha = alpha * 0.6f)
            else -> PrimaryColor.copy(alpha = alpha * 0.6f)
        }
        scope.drawLine(
            color = color,
            start = Offset(0f, scope.size.height / 2f),
            end = Offset(scope.size.width, scope.size.height / 2f)
        )
    }
}
