package state

/**
 * The app root's view of the view model (ComposeSupport.themedRoot reads settingsFlow): the same
 * GameViewModel that every screen shares.
 */
typealias AppViewModel = app.gamestate.GameViewModel
