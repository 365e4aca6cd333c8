/*
 * Routes string results from the gallery and name-entry screens into the view model and on to the
 * next route. It also serves as a no-argument callback that pops the back stack.
 */
package app.prologue.ui

import app.data.BlurDrawLambda
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks

/**
 * Destination callback that needs the view model as well as the navigation controller; [kind]
 * picks what it does. Kind 1 is the story map's chapter action and takes no argument. Kinds 2
 * and 3 take a string: 2 the id of the gallery entry the player confirmed, 3 the name typed on
 * the name-entry screen.
 */
class GameNavCallback(
    private val kind: Int,
    private val vm: GameViewModel,
    private val nav: NavCallbacks,
) : ScreenCallbacks, () -> Unit {
    /** Kind 1: ChapterPager holds this action but never calls it; leaving the map is all it can mean. */
    override fun invoke() {
        // Ignores kind: every instance pops one entry when it is called without an argument.
        nav.popBackStack()
    }

    override fun invoke(value: String) {
        // Only kind 2 is matched explicitly; every other kind, 3 included, takes the name-entry
        // path.
        when (kind) {
            2 -> {
                // The gallery stays below the game, so leaving the replay returns to it.
                vm.replayEnding(value)
                nav.navigate("game")
            }
            else -> {
                vm.enterStory(value)
                // Name entry is left for good: popping it means Back from the chapter card does
                // not ask for the name again.
                nav.navigate("chapterOpening", BlurDrawLambda(24))
            }
        }
    }
}
