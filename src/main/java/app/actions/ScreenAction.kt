package app.actions

/** A plain callback of the play screen (back, save, backlog, leaving a replay or an ending). */
typealias ScreenAction = () -> Unit
