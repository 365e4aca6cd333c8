package app.compose.magnifier

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/** The animation settings of a magnifier's position. */
object PointAnimationDefaults {
    /**
     * The packed Offset(0.01, 0.01) below which the animation counts as settled: the spring's
     * default displacement threshold on both axes.
     */
    @JvmField
    val VISIBILITY_THRESHOLD: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xFFFFFFFFL)

    /** How an Offset is animated: Compose's Offset.VectorConverter. */
    @JvmField
    val CONVERTER: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
}
