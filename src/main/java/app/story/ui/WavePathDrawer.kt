/*
 * Serves as either a draw block or a graphics-layer block, chosen by kind. Kind 0 strokes a
 * branching connector path onto a canvas, and any other kind copies an animated value into the
 * layer's alpha. The state field is cast per kind, so it must be a list for kind 0 and an animated
 * value otherwise.
 */
package app.story.ui

import app.animation.AnimatedValue
import app.drawing.CanvasScope
import app.drawing.StrokeStyle
import app.geometry.SizeUtils
import app.graphics.ColorValue
import app.graphics.LayerScope
import app.graphics.PaintProvider
import kotlin.jvm.functions.Function1
import app.drawing.*
import app.graphics.*
import app.animation.*

class WavePathDrawer(
    val kind: Int,
    val state: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
        val scope = p1 as CanvasScope
        val points = state as List<*>
        val centerX = SizeUtils.width(scope.size()) / 2f
        val topY = scope.toPx(42f)
        val bendY = scope.toPx(78f)

        // Two entries branch at the quarters, otherwise three branches spread across the width.
        val endpointTargets =
            if (points.size == 2) {
                listOf(
                    SizeUtils.width(scope.size()) * 0.25f,
                    SizeUtils.width(scope.size()) * 0.75f,
                )
            } else {
                listOf(
                    SizeUtils.width(scope.size()) * 0.17f,
                    centerX,
                    SizeUtils.width(scope.size()) * 0.83f,
                )
            }

        // Trunk from the top edge, then one branch down to each target.
        val path = PaintProvider.newPath()
        path.moveTo(centerX, 0f)
        path.lineTo(centerX, topY)

        // Each branch restarts at the trunk's foot, so branches connect only through the trunk,
        // never to each other's ends.
        endpointTargets.forEach { targetX ->
            path.moveTo(centerX, topY)
            path.lineTo(targetX, topY)
            path.lineTo(targetX, bendY)
        }

        // The stroke uses this colour at 58% alpha, with a width of 1.2 converted to pixels.
        val pathColor = PaintProvider.colorOf(0xFFD7BE86)
        CanvasScope.drawPath(
            scope,
            path,
            ColorValue.withAlpha(pathColor, 0.58f),
            StrokeStyle(
                scope.toPx(1.2f),
                0f,
                2,
                0,
                18,
            ),
            52,
        )
            }
            else -> {
                val scope = p1 as LayerScope
                val alphaState = state as AnimatedValue
                // Any numeric state value is accepted and converted to float, and a non-numeric
                // value throws.
                scope.setAlpha((alphaState.state.value as Number).toFloat())
            }
        }
    }
}
