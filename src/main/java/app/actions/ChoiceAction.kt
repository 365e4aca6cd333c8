/*
 * Forwards a tapped choice index to the view model's choose. kind does not change what happens.
 */
package app.actions

import app.gamestate.GameViewModel

/**
 * The choice list's callback: picks the choice at the tapped index. [kind] is the lambda number
 * the play screen passes; 1 is the only one.
 */
class ChoiceAction(
    private val vm: GameViewModel,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        vm.choose(index)
    }
}
