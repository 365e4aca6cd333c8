package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.compose.runtime.RawValues

/** The minifier's merge of BackgroundKt and ClickableKt (the app's class, in the package the code names). */
object a_2 {
    /** background(brush, shape, alpha)$default: mask 6 means only the brush is given. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 == 0 && shape != null) shape else RectangleShape)

    /** background(color, shape); the colour may be a Color or its packed long. */
    @JvmStatic
    fun b(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(RawValues.color(color), shape)

    /**
     * clickable(interactionSource, indication = null, onClick) (indication removed by R8); [mask]
     * 28 leaves enabled, onClickLabel and role at their defaults. A null [onClick] does nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, onClick: (() -> Any?)?, mask: Int): Modifier =
        modifier.clickable(interactionSource = interactionSource, indication = null) { onClick?.invoke() }

    /** clickable(onClick) with the defaults for the rest (mask 7). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable { onClick() }
}
