/*
 * Each instance is a Shape that rounds all corners by a dp radius. Every Shape call goes to a
 * RoundedCornerShape that is built once, when the instance is constructed. The companion holds
 * Brush factories. ofPairs builds a top-to-bottom gradient from explicit stops, and ofPairsRounded
 * builds a radial one from explicit stops. ofListRounded builds a radial gradient whose colours
 * are spread evenly from the centre out to the radius.
 */
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A class that R8 merged from several library pieces. As an instance it is a rounded-corner shape
 * with a radius in dp (CornerDefaults.rounded is MiscUtils(8)); its companion holds the static
 * members (gradients, the font-scale lookup) that other files call on it.
 */
class MiscUtils(radius: Int) : Shape by RoundedCornerShape(radius.dp) {
    /**
     * These are called on MiscUtils itself with no instance; each stop pairs a fraction from 0 to
     * 1 with its colour.
     */
    companion object {
        /** A vertical gradient through [stops] (BlurDrawLambda's dark wash). */
        fun ofPairs(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

        /** A radial gradient through [stops] around [center] (BlurDrawLambda's vignette). */
        fun ofPairsRounded(stops: Array<Pair<Float, Color>>, center: Offset, radius: Float): Brush =
            Brush.radialGradient(*stops, center = center, radius = radius)

        /** A radial gradient through [colors] around [center] (BlurDrawLambda's soft glow). */
        fun ofListRounded(colors: List<Color>, center: Offset, radius: Float): Brush =
            Brush.radialGradient(colors, center, radius)
    }
}
