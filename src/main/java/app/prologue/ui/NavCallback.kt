package app.prologue.ui

/** The destinations' name for NavigationAction: the same (navController, type) callback. */
typealias NavCallback = NavigationAction
