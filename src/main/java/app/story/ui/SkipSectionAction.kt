/*
 * The state is declared MutableState<in Boolean>, so any state that accepts a Boolean write,
 * MutableState<Any?> included, can be the dialog flag.
 */
package app.story.ui

import androidx.compose.runtime.MutableState
import app.gamestate.GameViewModel

/** "确定跳过" in the skip dialog: closes the dialog, then skips the rest of the section. */
class SkipSectionAction(
    private val vm: GameViewModel,
    private val showDialog: MutableState<in Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        vm.skipSection()
    }
}
