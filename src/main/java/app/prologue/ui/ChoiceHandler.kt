package app.prologue.ui

/** Callback of the choice list: receives the index of the tapped choice. */
typealias ChoiceHandler = (Int) -> Unit
