package units

import androidx.compose.ui.unit.Velocity

/** A fling velocity: Compose's Velocity. */
typealias FlingVelocity = Velocity

/** No velocity, as a nested-scroll callback reports when it consumed nothing (Velocity.Zero). */
val Velocity.Companion.ZERO: Velocity
    get() = Velocity.Zero
