/*
 * A no-argument click callback that passes a fixed choice index to a ChoiceHandler, so every
 * button can share one handler.
 */
package app.compose.material3

import app.prologue.ui.ChoiceHandler

/**
 * The click of one choice button (AnimatedLabelContent): hands the choice's [index] to
 * [callback]. The minified name is misleading; it opens no chapter.
 */
class ChapterOpenHandler(
    private val callback: ChoiceHandler,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        callback(index)
    }
}
