package nav

import androidx.navigation.NavBackStackEntry

/** A NavHost back-stack entry. */
typealias BackStackEntry = NavBackStackEntry
