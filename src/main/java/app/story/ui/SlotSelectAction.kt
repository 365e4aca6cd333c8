/*
 * Handles a tap on one save slot. In save mode it either asks to confirm overwriting an occupied
 * slot or writes to an empty one and refreshes the list. In load mode it restores the player state
 * from the repository, restarts the story at the saved node and navigates back.
 */
package app.story.ui

import androidx.compose.runtime.MutableState
import app.data.SaveSlot
import app.data.VariablesRestorer
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction

@Suppress("FunctionName")
internal class SlotSelectAction(
  private val isSaving: Boolean,
  private val existing: SaveSlot?,
  private val slot: Int,
  private val viewModel: GameViewModel,
  private val onBack: NavigationAction,
  private val confirmOverwriteSlot: MutableState<Int?>,
  private val slots: MutableState<List<SaveSlot?>>,
) : () -> Unit {
  public override fun invoke() {
    val repo = viewModel.repo
    if (isSaving) {
      // An occupied slot asks for confirmation before being overwritten
      if (existing != null) {
        confirmOverwriteSlot.value = slot
      } else {
        // An empty slot is written at once through resetSlots, and the list is reloaded so the
        // screen shows the new entry.
        viewModel.resetSlots(slot)
        slots.value = repo.listSlots()
      }
    } else {
      // If load returns null, nothing changes and the screen stays open.
      val loaded = repo.load(slot)
      if (loaded != null) {
        // Blank saved names fall back to fixed defaults, so a save with empty names still restores
        // usable values.
        viewModel.playerName = if (loaded.playerName.isBlank()) "Ant" else loaded.playerName
        viewModel.nagiCall = if (loaded.nagiCall.isBlank()) "Nagi" else loaded.nagiCall
        viewModel.variablesFlow = VariablesRestorer(viewModel.variablesData).apply {
          restoreFrom(loaded.variables)
        }
        // activeChapterId changes only when the saved nodeId is a key of chapterById; otherwise
        // the previous chapter stays active.
        val chapter = viewModel.chapterById[loaded.nodeId]
        if (chapter != null) {
          viewModel.activeChapterId = chapter.id
        }
        viewModel.startFrom(loaded.nodeId)
        onBack.invoke()
      }
    }
  }
}
