package app.actions

/**
 * The play screen's HUD primary action as PlayScreen hands it in (AutoSaveStarter type 2, auto
 * save and home); a plain callback.
 */
typealias AdvanceAction = () -> Unit
