/*
 * A single function object serves many callbacks: the id fixed at construction picks one branch,
 * and that branch casts the one argument to the type it expects. Some branches configure
 * navigation (PopUpToBuilder or NavOptionsBuilder), some paint backgrounds, lines or shapes on a
 * DrawScope, and two build a ContentTransform for animated content. Builder and drawing branches
 * return Unit; ids 11 and 25 return the transform. The caller must pair each id with an argument
 * of the matching type, because the unchecked casts throw ClassCastException otherwise. Any id
 * outside 0 to 26 falls through to the else branch.
 */
package app.prologue.ui

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.theme.compose.DefaultColors
import app.story.ui.overlayBorder
import app.theme.compose.ColorTokens
import app.theme.Easings

/**
 * Shared body for the navigation options, background drawers and content transitions,
 * selected by [id].
 */
class AnimationLambda(val id: Int) : (Any?) -> Any? {
  /**
   * Each branch either mutates the argument and returns Unit or returns a new value; none keeps
   * state between calls, so one instance can be reused freely.
   */
  public override fun invoke(p0: Any?): Any? {
    when (id) {
      // Ids 0, 1, 2 and 9 set inclusive to false, so the popUpTo destination itself stays on the
      // back stack; ids 6 and 7 set it to true, removing that destination as well.
      0 ->  {
          return Unit.also {
              (p0 as PopUpToBuilder).inclusive = false
          }

      }

      1 ->  {
          return Unit.also {
              (p0 as PopUpToBuilder).inclusive = false
          }

      }

      2 ->  {
          return Unit.also {
              (p0 as PopUpToBuilder).inclusive = false
          }

      }

      // Ids 3 and 8 pop back to the "start" route but keep it; ids 4 and 5 remove "start" too,
      // leaving no entry for it below the new screen.
      3 ->  {
          return Unit.also {
              (p0 as NavOptionsBuilder).popUpTo("start") {
                  inclusive = false
              }
          }

      }

      4 ->  {
          return Unit.also {
              (p0 as NavOptionsBuilder).popUpTo("start") {
                  inclusive = true
              }
          }

      }

      5 ->  {
          return Unit.also {
              (p0 as NavOptionsBuilder).popUpTo("start") {
                  inclusive = true
              }
          }

      }

      6 ->  {
          return Unit.also {
              (p0 as PopUpToBuilder).inclusive = true
          }

      }

      7 ->  {
          return Unit.also {
              (p0 as PopUpToBuilder).inclusive = true
          }

      }

      8 ->  {
          return Unit.also {
              (p0 as NavOptionsBuilder).popUpTo("start") {
                  inclusive = false
              }
          }

      }

      9 ->  {
          return Unit.also {
              (p0 as PopUpToBuilder).inclusive = false
          }

      }

      // Three layers are painted in order, each over the last: a diagonal gradient from the
      // top-left corner (the default start) to the bottom-right, a centred radial darkening, then
      // a vertical blue wash.
      10 ->  {
          (p0 as DrawScope).drawRect(brush = Brush.linearGradient(0f to ColorTokens.greenDeep, 0.42f to ColorTokens.amberDeep,
              0.72f to ColorTokens.ink, 1f to ColorTokens.greenSoft, end = Offset(p0.size.width, p0.size.height)))
          // The radius follows the shorter side. On a 400x800 area it is 232px, and the tint is
          // fully transparent beyond 0.46 of that, about 107px from the centre.
          p0.drawRect(brush = Brush.radialGradient(0f to ColorTokens.ink.copy(alpha = 0.18f), 0.46f to
              Color.Transparent, center = Offset(p0.size.width * 0.5f, p0.size.height * 0.5f), radius
              = p0.size.minDimension * 0.58f))
          return p0.drawRect(brush = Brush.verticalGradient(0f to ColorTokens.blueDeep.copy(alpha = 0.22f), 0.35f
              to ColorTokens.blueDeep.copy(alpha = 0.02f), 1f to ColorTokens.blueDeep.copy(alpha = 0.48f)))
      }

      // The incoming content fades in while growing from 96% over 280ms; the outgoing content
      // fades out while growing to 104% over a shorter 220ms. togetherWith runs both at once. The
      // scope is cast but not otherwise read.
      11 ->  {
          p0 as AnimatedContentTransitionScope<*>
          return fadeIn(animationSpec = tween(280)) + scaleIn(initialScale
              = 0.96f, animationSpec = tween(280)) togetherWith fadeOut(animationSpec = tween(220)) + scaleOut(targetScale
              = 1.04f, animationSpec = tween(220))

      }

      // Id 12 paints the same two layers as id 16, with no base gradient underneath.
      12 ->  {
          (p0 as DrawScope).drawRect(brush = Brush.radialGradient(0f to ColorTokens.ink.copy(alpha = 0.12f), 0.48f to
              Color.Transparent, center = Offset(p0.size.width * 0.5f, p0.size.height * 0.5f), radius
              = (p0.size.minDimension * 0.58f)))
          return p0.drawRect(brush = Brush.verticalGradient(0f to ColorTokens.greenDeep.copy(alpha = 0.36f), 0.38f
              to ColorTokens.greenDeep.copy(alpha = 0.22f), 1f to ColorTokens.greenDeep.copy(alpha = 0.64f)))
      }

      // A faint paper-coloured glow sits in the upper part of the area. On a 300x600 area its
      // centre is (150, 108), its radius is 135px, and it is transparent past about 57px.
      13 ->  {
          p0 as DrawScope
          return p0.drawRect(brush = Brush.radialGradient(0f to ColorTokens.paper.copy(alpha = 0.08f),
              0.42f to Color.Transparent, center = Offset(p0.size.width * 0.5f, p0.size.height * 0.18f),
              radius = p0.size.minDimension * 0.45f))

      }

      // Both the gradient radius and the circle radius depend only on the width. The circle
      // therefore touches the left and right edges, and its colour fades from outline at the
      // centre to transparent at the rim.
      14 ->  {
          p0 as DrawScope
          return p0.drawCircle(brush = Brush.radialGradient(listOf(ColorTokens.outline, Color.Transparent),
              center = Offset(p0.size.width / 2, p0.size.height / 2), radius = p0.size.width * 0.5f),
              radius = p0.size.width * 0.5f, center = Offset(p0.size.width / 2, p0.size.height / 2))

      }

      // Id 15 repeats the three layers of id 10.
      15 ->  {
          p0 as DrawScope
          p0.drawRect(brush = Brush.linearGradient(0f to ColorTokens.greenDeep, 0.42f to ColorTokens.amberDeep, 0.72f to
              ColorTokens.ink, 1f to ColorTokens.greenSoft, end = Offset(p0.size.width, p0.size.height)))
          p0.drawRect(brush = Brush.radialGradient(0f to ColorTokens.ink.copy(alpha = 0.18f), 0.46f to
              Color.Transparent, center = Offset(p0.size.width * 0.5f, p0.size.height * 0.5f), radius
              = p0.size.minDimension * 0.58f))
          return p0.drawRect(brush = Brush.verticalGradient(0f to ColorTokens.blueDeep.copy(alpha = 0.22f), 0.35f
              to ColorTokens.blueDeep.copy(alpha = 0.02f), 1f to ColorTokens.blueDeep.copy(alpha = 0.48f)))

      }

      16 ->  {
          p0 as DrawScope
          p0.drawRect(brush = Brush.radialGradient(0f to ColorTokens.ink.copy(alpha = 0.12f), 0.48f to
              Color.Transparent, center = Offset(p0.size.width * 0.5f, p0.size.height * 0.5f), radius
              = p0.size.minDimension * 0.58f))
          return p0.drawRect(brush = Brush.verticalGradient(0f to ColorTokens.greenDeep.copy(alpha = 0.36f), 0.38f
              to ColorTokens.greenDeep.copy(alpha = 0.22f), 1f to ColorTokens.greenDeep.copy(alpha = 0.64f)))

      }

      // A warm variant of the diagonal base runs through amber and orangeDeep. Two soft glows
      // follow: a faint one at 32% of the height and an orange one at 78%.
      17 ->  {
          (p0 as DrawScope).drawRect(brush = Brush.linearGradient(0f to ColorTokens.greenDeep, 0.42f to ColorTokens.amber,
              0.72f to ColorTokens.orangeDeep, 1.0f to ColorTokens.greenSoft, end = Offset(p0.size.width,
              p0.size.height)))
          p0.drawRect(brush = Brush.radialGradient(0.0f to ColorTokens.surfaceVariant.copy(alpha = 0.07f),
              0.42f to Color.Transparent, center = Offset(p0.size.width * 0.5f, p0.size.height *
              0.32f), radius = (p0.size.minDimension * 0.42f)))
          return p0.drawRect(brush = Brush.radialGradient(0.0f to ColorTokens.orange.copy(alpha = 0.10f),
              0.48f to Color.Transparent, center = Offset(p0.size.width * 0.5f, p0.size.height *
              0.78f), radius = (p0.size.minDimension * 0.48f)))
      }

      // The platform Paint is used because BlurMaskFilter only applies through the native canvas.
      // The 12dp blur becomes 24px at density 2. The rectangle's top starts 3dp down while its
      // bottom stays at the full height, and its corners are rounded by 8dp.
      18 ->  {
          // Blurred drop shadow, offset 3dp downwards
          (p0 as DrawScope).drawIntoCanvas { canvas ->
              val paint = Paint().apply {
                  isAntiAlias = true
                  color = Color.Black.copy(alpha = 0.42f).toArgb()
                  maskFilter =
                      BlurMaskFilter(with(p0) { 12.dp.toPx() },
                          BlurMaskFilter.Blur.NORMAL)
              }
              canvas.nativeCanvas.drawRoundRect(0f, with(p0) { 3.dp.toPx() }, p0.size.width, p0.size.height,
                  with(p0) { 8.dp.toPx() }, with(p0) { 8.dp.toPx() }, paint)
          }
          // The native draw call returns nothing usable, so Unit is returned explicitly.
          return Unit

      }

      // This vignette is clear inside 22% of the radius and darkens to 70% ink at the rim. On
      // 400x800 the centre is (184, 272), the radius is 560px, and it stays clear for about 123px.
      // Id 24 repeats it.
      19 ->  {
          p0 as DrawScope
          return p0.drawRect(brush = Brush.radialGradient(0.22f to Color.Transparent,
              0.72f to ColorTokens.ink.copy(alpha = 0.34f), 1f to ColorTokens.ink.copy(alpha = 0.7f), center =
              Offset(p0.size.width * 0.46f, p0.size.height * 0.34f), radius = kotlin.math.max(p0.size.width,
              p0.size.height) * 0.7f))

      }

      // Ids 20, 21, 22 and 26 draw a horizontal line across the vertical middle at drawLine's
      // default stroke width; only the colour differs.
      20 ->  {
          return (p0 as DrawScope).drawLine(color = overlayBorder, start = Offset(0f,
              p0.size.height / 2), end = Offset(p0.size.width, p0.size.height / 2))

      }

      21 ->  {
          return (p0 as DrawScope).drawLine(color = DefaultColors.mutedTextColor, start = Offset(0f,
              p0.size.height / 2), end = Offset(p0.size.width, p0.size.height / 2))

      }

      22 ->  {
          return (p0 as DrawScope).drawLine(color = DefaultColors.mutedTextColor, start = Offset(0f,
              p0.size.height / 2), end = Offset(p0.size.width, p0.size.height / 2))

      }

      // Because s is half the longer side, the diamond reaches the edges along that side and
      // overshoots the shorter one. On 100x60, s = 50, so the vertices are (50,-20), (100,30),
      // (50,80) and (0,30).
      23 ->  {
          p0 as DrawScope
          val cx = p0.size.width / 2
          val cy = p0.size.height / 2
          val s = p0.size.maxDimension / 2
          return p0.drawPath(path = androidx.compose.ui.graphics.Path().apply {
              moveTo(cx, cy - s)
              lineTo(cx + s, cy)
              lineTo(cx, cy + s)
              lineTo(cx - s, cy)
              close()
          }, color = DefaultColors.baseColor, style = Fill)

      }

      24 ->  {
          p0 as DrawScope
          return p0.drawRect(brush = Brush.radialGradient(0.22f to Color.Transparent,
              0.72f to ColorTokens.ink.copy(alpha = 0.34f), 1f to ColorTokens.ink.copy(alpha = 0.7f), center =
              Offset(p0.size.width * 0.46f, p0.size.height * 0.34f), radius = kotlin.math.max(p0.size.width,
              p0.size.height) * 0.7f))

      }

      // A plain crossfade: both sides last 360ms with Easings.smooth and start together, with no
      // scaling.
      25 ->  {
          p0 as AnimatedContentTransitionScope<*>
          return fadeIn(animationSpec = tween(360,
              easing = Easings.smooth)) togetherWith fadeOut(animationSpec =
              tween(360, easing = Easings.smooth))

      }

      26 ->  {
          return (p0 as DrawScope).drawLine(color = DefaultColors.subtleColor, start = Offset(0f,
              p0.size.height / 2), end = Offset(p0.size.width, p0.size.height / 2))

      }

      else ->  {
          // Every unmatched id, including negative ones, draws a line along the top edge (y = 0)
          // instead of the middle.
          return (p0 as DrawScope).drawLine(color = ColorTokens.overlayDark, start = Offset(0f, 0f),
              end = Offset(p0.size.width, 0f))

      }
    }
  }
}
