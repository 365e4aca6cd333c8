/*
 * Bundles the view model, the return navigation and the kind into a function with no arguments, so
 * a button can hold it as its click. Each call builds a fresh ResetStateAction and runs it at
 * once.
 */
package app.story.ui

import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction

/**
 * Leaves a replay (of a story-map section or a gallery entry) through ResetStateAction, which
 * puts the variables kept in savedVariables back and clears the review flags, then [navigate]s
 * back to where it was opened. [kind] is 1 for the HUD button during the replay and 0 for the
 * "回看结束" panel at its end; ResetStateAction does the same for both.
 */
class ReviewNavigateAction(
    private val vm: GameViewModel,
    private val navigate: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    /**
     * navigate is cast to NavigationAction, the type ResetStateAction takes; any other function
     * object throws ClassCastException here before anything is reset.
     */
    override fun invoke() {
        // The play screen's back action is a NavigationAction (PlayScreen's onBack), the type
        // ResetStateAction runs when it is done.
        ResetStateAction(vm, navigate as NavigationAction, kind).invoke()
    }
}
