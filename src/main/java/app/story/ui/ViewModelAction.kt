/*
 * Turns a play-screen tap into a GameViewModel call, so one callback class serves all six buttons.
 * Kinds 0 to 4 all call advance(); any other kind, 5 included, toggles auto-play.
 */
package app.story.ui

import app.gamestate.GameViewModel

/**
 * The play screen's taps that move the story on; [kind] says which: 0 a tap on the scene (next
 * line), 1 the last page of a long narration was passed, 2 a section card, 3 a chapter card and
 * 4 a result page was tapped, 5 the HUD's auto-play button.
 */
class ViewModelAction(
    private val vm: GameViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // advance() goes on from whatever the phase shows: the next line, or past a card or
            // a result page.
            0, 1, 2, 3, 4 -> vm.advance()
            else -> vm.toggleAutoPlay()
        }
    }
}
