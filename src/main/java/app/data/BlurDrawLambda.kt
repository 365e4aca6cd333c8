/*
 * Holds many small one-argument functions in one class, picked by the integer `kind` and run
 * through `invoke`. Drawing kinds paint blurred shadows, glows, gradients and a divider line into
 * a Compose draw scope. Navigation kinds call `popUpTo` on a `NavOptionsBuilder` with a route and
 * a nested instance that sets `inclusive`. Other kinds build a fade transition, hand a
 * `JsonBuilder` to a config object, or divide an integer. The caller must pair each kind with the
 * matching argument type, because every branch casts `p1` and throws `ClassCastException` on a
 * mismatch.
 */
package app.data

import android.graphics.BlurMaskFilter
import android.graphics.Path
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.PopUpToLambda
import app.palette.PaletteColors
import app.theme.compose.ColorTokens
import app.theme.Easings
import app.core.MiscUtils
import kotlinx.serialization.json.JsonBuilder

@Suppress("UNCHECKED_CAST")
class BlurDrawLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Every kind from 0 to 28 has its own branch, so the `else` branch runs only for values
     * outside that range. Each drawing or navigation branch ends in `Unit`, so the caller gets the
     * same result as a receiver lambda that returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        6 -> with(p1 as DrawScope) {
            val stops = arrayOf(
                0.0f to ColorTokens.ink.copy(alpha = 0.06f),
                0.44f to ColorTokens.ink.copy(alpha = 0.12f),
                1.0f to ColorTokens.ink.copy(alpha = 0.24f)
            )
            // The alpha rises from 0.06 at the start of the brush to 0.12 at 0.44 and 0.24 at the
            // end. The brush built by `MiscUtils.ofPairs` fills the whole scope.
            drawRect(MiscUtils.ofPairs(stops))
            Unit
        }
        13 -> with(p1 as ContentDrawScope) {
            val canvas = drawContext.canvas
            // `BlurMaskFilter` is a property of the framework `android.graphics.Paint`. For that
            // reason this branch converts the Compose paint and draws on `nativeCanvas`.
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = ColorTokens.paper.copy(alpha = 0.2f).toArgb()
            paint.maskFilter = BlurMaskFilter(
                8.dp.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
            // The circle is centred with a radius of 45% of the width, so a 200 px wide scope gets
            // a 90 px circle. The 8 dp blur softens its edge past that radius.
            canvas.nativeCanvas.drawCircle(
                size.width / 2f,
                size.height / 2f,
                size.width * 0.45f,
                paint
            )
            // The glow is drawn first so that the content is drawn over it. Calling `drawContent`
            // before the circle would cover the content with the glow.
            drawContent()
            Unit
        }
        // The nested function is cast to a receiver lambda. At runtime a `PopUpToBuilder.() ->
        // Unit` takes the receiver as its single argument, the same shape as this class's
        // `invoke`.
        28 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "start",
                PopUpToLambda(0) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        // Kind 23 sets `inclusive = true`, so the "prologue" entry itself is removed along with
        // everything above it.
        22 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "prologue",
                BlurDrawLambda(23) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        // This pairs with kind 25, which is inclusive, so the "nameSetup" entry is removed as
        // well.
        24 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "nameSetup",
                BlurDrawLambda(25) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        // This pairs with kind 27, which is inclusive, so "chapterOpening" does not stay on the
        // back stack.
        26 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "chapterOpening",
                BlurDrawLambda(27) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        5 -> {
            p1 as AnimatedContentTransitionScope<*>
            val easing = Easings.standard
            // Both fades use the same 360 ms tween and easing and run at the same time. The result
            // is a ContentTransform, not Unit. `p1` is only type-checked here.
            fadeIn(tween(360, easing = easing)) togetherWith fadeOut(tween(360, easing = easing))
        }
        1 -> SecondaryJsonConfig.configure(p1 as JsonBuilder)
        // Kotlin integer division truncates toward zero, so 10 gives 3 and -7 gives -2.
        2 -> (p1 as Int) / 3
        20 -> {
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = false
            Unit
        }
        // This pairs with kind 20, which is not inclusive, so "start" remains as the top entry
        // after the pop.
        18 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "start",
                BlurDrawLambda(20) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        10 -> with(p1 as DrawScope) {
            // The 2-pixel bar starts one pixel above the vertical middle. With a height of 100 it
            // covers y from 49 to 51 across the full width.
            val centerY = size.height * 0.5f
            drawRect(
                color = ColorTokens.paper.copy(alpha = 0.12f),
                topLeft = Offset(0.0f, centerY - 2.0f / 2),
                size = Size(size.width, 2.0f)
            )
            Unit
        }
        11 -> with(p1 as DrawScope) {
            val canvas = drawContext.canvas
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = Color.Black.copy(alpha = 0.42f).toArgb()
            paint.maskFilter = BlurMaskFilter(
                12.dp.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
            // The horizontal inset is 2 dp and the top is lowered by 3 dp. The bottom stays at the
            // scope's height, so the 12 dp blur shows more below the shape than above it.
            val inset: Float = 2.dp.toPx()
            canvas.nativeCanvas.drawRoundRect(
                inset,
                3.dp.toPx(),
                size.width - inset,
                size.height,
                8.dp.toPx(),
                8.dp.toPx(),
                paint
            )
            Unit
        }
        8 -> with(p1 as DrawScope) {
            val canvas = drawContext.canvas
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = Color.Black.copy(alpha = 0.36f).toArgb()
            paint.maskFilter = BlurMaskFilter(
                42.dp.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
            // The path is an octagon whose corners are cut by `inset`. It starts 18 dp below the
            // top and ends 8 dp below the bottom of the scope. At density 1 with a 300×200 scope,
            // the points are (14,18), (286,18), (300,32), (300,194), (286,208), (14,208), (0,194)
            // and (0,32).
            val inset: Float = 14.dp.toPx()
            val path = Path()
            path.moveTo(inset, 18.dp.toPx())
            path.lineTo(size.width - inset, 18.dp.toPx())
            path.lineTo(size.width, 18.dp.toPx() + inset)
            path.lineTo(size.width, 8.dp.toPx() + size.height - inset)
            path.lineTo(size.width - inset, 8.dp.toPx() + size.height)
            path.lineTo(inset, 8.dp.toPx() + size.height)
            path.lineTo(0.0f, 8.dp.toPx() + size.height - inset)
            path.lineTo(0.0f, 18.dp.toPx() + inset)
            path.close()
            canvas.nativeCanvas.drawPath(path, paint)
            Unit
        }
        7 -> with(p1 as DrawScope) {
            val stops = arrayOf(
                0.0f to ColorTokens.ink.copy(alpha = 0.44f),
                0.58f to ColorTokens.ink.copy(alpha = 0.32f),
                1.0f to Color.Transparent
            )
            // The radius is the larger of 64% of the width and 62% of the height. A 400×800 scope
            // gives max(256, 496) = 496. The colour fades from ink at 0.44 alpha, through 0.32 at
            // 0.58, to transparent at the edge.
            drawRect(
                MiscUtils.ofPairsRounded(
                    stops,
                    Offset(size.width / 2.0f, size.height / 2.0f),
                    Math.max(size.width * 0.64f, size.height * 0.62f)
                )
            )
            Unit
        }
        9 -> with(p1 as DrawScope) {
            val canvas = drawContext.canvas
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = Color.Black.copy(alpha = 0.34f).toArgb()
            paint.maskFilter = BlurMaskFilter(
                12.dp.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
            // Unlike kind 11, this shape has no horizontal inset and its alpha is lower. It spans
            // the full width from 3 dp down to the bottom.
            val radius: Float = 8.dp.toPx()
            canvas.nativeCanvas.drawRoundRect(
                0.0f,
                3.dp.toPx(),
                size.width,
                size.height,
                radius,
                radius,
                paint
            )
            Unit
        }
        0 -> PrimaryJsonConfig.configure(p1 as JsonBuilder)
        // Kinds 16, 17, 23, 25 and 27 also set `inclusive` to true, and kinds 20 and 21 set it to
        // false. Which route is affected depends on the navigation kind that nests them.
        25 -> {
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        23 -> {
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        21 -> {
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = false
            Unit
        }
        17 -> {
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        16 -> {
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        27 -> {
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        12 -> with(p1 as DrawScope) {
            val center = Offset(
                size.width / 2f,
                size.height / 2f
            )
            val colors = listOf(
                ColorTokens.paper.copy(alpha = 0.08f),
                Color.Transparent
            )
            // The circle and the brush get the same centre and a radius of 0.6 × width. The circle
            // is therefore 1.2 × width across, wider than the scope.
            drawCircle(
                brush = MiscUtils.ofListRounded(colors, center, size.width * 0.6f),
                radius = size.width * 0.6f,
                center = Offset(
                    size.width / 2f,
                    size.height / 2f
                )
            )
            Unit
        }
        // Kinds 14 and 15 both pop to "splash" inclusively, through kind 17 and kind 16
        // respectively.
        14 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "splash",
                BlurDrawLambda(17) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        // This pairs with kind 21, which is not inclusive, so the "chapter" entry stays on the
        // stack.
        19 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "chapter",
                BlurDrawLambda(21) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        // Blurred shadow shaped like a card with cut corners, drawn on the native canvas
        3 -> with(p1 as DrawScope) {
            val canvas = drawContext.canvas
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = PaletteColors.glow.toArgb()
            paint.maskFilter = BlurMaskFilter(
                40.dp.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
            val inset: Float = 14.dp.toPx()
            val path = Path()
            path.moveTo(inset, 18.dp.toPx())
            path.lineTo(size.width - inset, 18.dp.toPx())
            path.lineTo(size.width, 18.dp.toPx() + inset)
            path.lineTo(size.width, 8.dp.toPx() + size.height - inset)
            path.lineTo(size.width - inset, 8.dp.toPx() + size.height)
            path.lineTo(inset, 8.dp.toPx() + size.height)
            path.lineTo(0.0f, 8.dp.toPx() + size.height - inset)
            path.lineTo(0.0f, 18.dp.toPx() + inset)
            path.close()
            canvas.nativeCanvas.drawPath(path, paint)
            Unit
        }
        // This branch is identical to kind 3: the same cut-corner path, glow colour and 40 dp
        // blur. Kind 8 draws the same shape in black at 0.36 alpha with a 42 dp blur.
        4 -> with(p1 as DrawScope) {
            val canvas = drawContext.canvas
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = PaletteColors.glow.toArgb()
            paint.maskFilter = BlurMaskFilter(
                40.dp.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
            val inset: Float = 14.dp.toPx()
            val path = Path()
            path.moveTo(inset, 18.dp.toPx())
            path.lineTo(size.width - inset, 18.dp.toPx())
            path.lineTo(size.width, 18.dp.toPx() + inset)
            path.lineTo(size.width, 8.dp.toPx() + size.height - inset)
            path.lineTo(size.width - inset, 8.dp.toPx() + size.height)
            path.lineTo(inset, 8.dp.toPx() + size.height)
            path.lineTo(0.0f, 8.dp.toPx() + size.height - inset)
            path.lineTo(0.0f, 18.dp.toPx() + inset)
            path.close()
            canvas.nativeCanvas.drawPath(path, paint)
            Unit
        }
        // This uses kind 16, which is inclusive, so the "splash" entry is removed too.
        15 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "splash",
                BlurDrawLambda(16) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
        else -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "start",
                PopUpToLambda(1) as PopUpToBuilder.() -> Unit
            )
            Unit
        }
    }
}
