package nav

import androidx.navigation.NavDestination

/** The step of NavDestination.hierarchy. */
object DestinationLinks {
    /** A destination's parent graph, or null at the root. */
    @JvmField
    val PARENT: (NavDestination) -> NavDestination? = { destination -> destination.parent }
}
