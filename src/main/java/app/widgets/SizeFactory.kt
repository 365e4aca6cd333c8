/*
 * Gives the choice panel, a choice button and the save-slot screen entry points that take an
 * explicit Composer. Each one hands its composable call to ComposeBridge.call with that composer.
 * The changed argument is accepted to match the callers and is never read.
 */
package app.widgets

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import app.data.Choice
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction
import app.saveload.ui.SaveSlotsScreen
import app.prologue.ui.ChoiceHandler
import app.story.ui.ChoiceButton
import app.story.ui.ChoicePanel

/**
 * The choice list and its button as the restart and content lambdas call them, with their
 * composer written out (ContentLambda kinds 0, 1 and the last, AnimatedLabelContent).
 */
object SizeFactory {
    /** [ChoicePanel]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun choiceList(choices: List<Choice>, handler: ChoiceHandler, composer: Composer, changed: Int) {
        // The choices and handler pass straight through; nothing is filtered or copied here.
        ComposeBridge.call(composer) { ChoicePanel(choices, handler) }
    }

    /** [ChoiceButton]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The label and click action go to ChoiceButton unchanged.
        ComposeBridge.call(composer) { ChoiceButton(label, onClick) }
    }

    /**
     * The settings destination's body (SaveSlotsScreen), whose restart is ContentLambda's last
     * kind; kind 3 beside it, renderStory, is the backlog's with the same (view model, back)
     * arguments.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun gameScreen(vm: GameViewModel, onBack: NavigationAction, composer: Composer, changed: Int) {
        // The body drawn is SaveSlotsScreen, given the view model and back action unchanged.
        ComposeBridge.call(composer) { SaveSlotsScreen(vm, onBack) }
    }
}
