package app.prologue.ui

/** NavGraphLambda's name for ScreenCallbacks (the restart of the name-entry field). */
typealias PrologueActions = ScreenCallbacks
