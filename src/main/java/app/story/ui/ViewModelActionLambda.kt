package app.story.ui

/**
 * A no-argument callback that acts on the game (ViewModelAction, GameNavCallback kind 1): what
 * the long narration calls when its last page is passed, and the story map's chapter action.
 */
typealias ViewModelActionLambda = () -> Unit
