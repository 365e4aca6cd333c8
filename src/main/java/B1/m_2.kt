package B1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.compose.runtime.RawValues

/** The minifier's Brush.Companion: the gradient factories the screens draw their washes with. */
object m_2 {
    /** Brush.verticalGradient(colors). */
    @JvmStatic
    fun A(colors: List<Color?>): Brush = Brush.verticalGradient(colors.map { it ?: Color.Transparent })

    /** Brush.horizontalGradient(colors). */
    @JvmStatic
    fun s(colors: List<Color?>): Brush = Brush.horizontalGradient(colors.map { it ?: Color.Transparent })

    /** Brush.verticalGradient(*colorStops). */
    @JvmStatic
    fun B(stops: Array<out Pair<Float, Color>?>): Brush = Brush.verticalGradient(*stops.filterNotNull().toTypedArray())

    /** Brush.horizontalGradient(*colorStops). */
    @JvmStatic
    fun t(stops: Array<out Pair<Float, Color>?>): Brush = Brush.horizontalGradient(*stops.filterNotNull().toTypedArray())

    /** Brush.radialGradient(*colorStops, center, radius); the centre is an Offset or its packed long. */
    @JvmStatic
    fun z(stops: Array<out Pair<Float, Color>?>, center: Any?, radius: Float): Brush =
        Brush.radialGradient(*stops.filterNotNull().toTypedArray(), center = RawValues.offset(center), radius = radius)
}
