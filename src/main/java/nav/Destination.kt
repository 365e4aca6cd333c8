package nav

import androidx.navigation.NavDestination

/** A navigation destination. */
typealias Destination = NavDestination
