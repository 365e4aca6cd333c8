package app.story.ui

import app.gamestate.GameViewModel

/**
 * Leaves a replay (of a story-map section or a gallery entry): ends it in the view model, which
 * puts the variables back as they were, then [navigate]s back to where it was opened. [kind] is
 * 1 for the HUD button during the replay and 0 for the "回看结束" panel at its end; both leave
 * the same way.
 */
class ReviewNavigateAction(
    private val vm: GameViewModel,
    private val navigate: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        vm.endReview()
        navigate()
    }
}
