/*
 * Click handler that calls resetSlots for its slot, reloads the repository's slot list into the
 * shared state, and then clears the pending overwrite confirmation.
 */
package app.story.ui

import androidx.compose.runtime.MutableState
import app.data.SaveSlot
import app.gamestate.GameViewModel

@Suppress("FunctionName")
internal class ResetSlotsAction(
  private val viewModel: GameViewModel,
  private val slot: Int,
  private val slots: MutableState<List<SaveSlot?>>,
  private val confirmOverwriteSlot: MutableState<Int?>,
) : () -> Unit {
  public override fun invoke() {
    viewModel.resetSlots(slot)
    slots.value = viewModel.repo.listSlots()
    confirmOverwriteSlot.value = null
  }
}
