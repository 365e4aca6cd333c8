/*
 * A function object that returns a State's current value each time it is called.
 */
package app.compose.animation

import androidx.compose.runtime.State

/**
 * Reads the current value of an animation's state, so a modifier can follow it without being
 * rebuilt. [kind] is the minifier's merged-lambda id; 2 is the only one used.
 */
class AnimationValueLambda(private val state: State<*>, private val kind: Int) : () -> Any? {
    /**
     * Reading the value inside an observed block, such as a layer or draw block, makes that block
     * update when the state changes.
     */
    override fun invoke(): Any? = state.value
}
