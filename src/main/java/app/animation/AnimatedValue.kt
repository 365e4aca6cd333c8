package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/** Animatable<Float>: the title screen's start-button alpha. */
typealias AnimatedValue = Animatable<Float, AnimationVector1D>

/** The animatable's value as a State (asState()), read inside the layer block. */
val Animatable<*, *>.state: State<*>
    get() = asState()
