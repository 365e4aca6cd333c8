package app.widgets

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import app.data.Choice
import app.prologue.ui.ChoiceHandler
import app.story.ui.ChoiceButton
import app.story.ui.ChoicePanel

/**
 * The choice list and its button as the restart and content lambdas call them, with their
 * composer written out (ContentLambda kinds 0 and 1, AnimatedLabelContent).
 */
object SizeFactory {
    /** [ChoicePanel]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun choiceList(choices: List<Choice>, handler: ChoiceHandler, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { ChoicePanel(choices, handler) }
    }

    /** [ChoiceButton]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { ChoiceButton(label, onClick) }
    }
}
