package app.prologue.ui

/** The destinations' name for AutoSaveStarter: the same (type, view model, navController) callback. */
typealias GameNavHandler = AutoSaveStarter
