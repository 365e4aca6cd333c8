package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brush factories in the form the decompiled screens call them (colour stops as arrays of
 * (Float, Color) pairs), and, merged in by R8, the packing of Compose UI's Constraints.
 */
object BrushFactory {
    /** `Brush.horizontalGradient(*stops)`. */
    @JvmStatic
    fun horizontalStops(stops: Array<out Pair<Float, Color>?>): Brush =
        Brush.horizontalGradient(*stops.map { it!! }.toTypedArray())

    /** `Brush.verticalGradient(*stops)`. */
    @JvmStatic
    fun verticalStops(stops: Array<out Pair<Float, Color>?>): Brush =
        Brush.verticalGradient(*stops.map { it!! }.toTypedArray())

    /** `Brush.verticalGradient(colors)`. */
    @JvmStatic
    fun verticalColors(colors: List<Color?>): Brush = Brush.verticalGradient(colors.map { it!! })

    /** `Brush.horizontalGradient(colors)`. */
    @JvmStatic
    fun horizontalColors(colors: List<Color?>): Brush = Brush.horizontalGradient(colors.map { it!! })

    /** `Constraints(minWidth, maxWidth, minHeight, maxHeight)` as its packed Long. */
    @JvmStatic
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsPacking.pack(minWidth, maxWidth, minHeight, maxHeight)
}
