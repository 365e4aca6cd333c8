/*
 * Holds an Animatable over an Offset, built from a start value, a vector converter and a
 * visibility threshold. Callers animate it directly and read its value through state.
 */
package app.compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * An animated position: Compose's Animatable, as the minified constructor calls it. [flags] is
 * the $default mask of the label, which keeps its default.
 */
class Animator(
    initial: Offset,
    converter: TwoWayConverter<Offset, AnimationVector2D>,
    threshold: Offset,
    flags: Int,
) {
    /**
     * The threshold is the distance within which an animation toward a target counts as finished.
     */
    @JvmField
    val animatable: Animatable<Offset, AnimationVector2D> = Animatable(initial, converter, threshold)

    /** The animated value as state, for readers that recompose or redraw on change. */
    val state: State<Offset>
        get() = animatable.asState()
}
