/*
 * Keeps the slot list and the pending-overwrite slot in remembered state and hands both, with the
 * mode flag and the two callbacks, to OverwriteContent.
 */
package app.saveload.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.data.SaveSlot
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction
import app.story.ui.OverwriteContent

/**
 * The "存档进度" destination: OverwriteContent (the ten slots and the "覆盖存档" confirmation).
 * [mode] "save" saves into a slot, anything else loads from one; [onDone] follows a load.
 */
@Composable
fun SaveLoadScreen(mode: String, vm: GameViewModel, onBack: NavigationAction, onDone: NavigationAction) {
    // The slots are read once when the screen opens; saving reads them again.
    val slots = remember { mutableStateOf<List<SaveSlot?>>(vm.repo.listSlots()) }
    // The slot waiting for the overwrite confirmation, or null when none is.
    val confirmOverwriteSlot = remember { mutableStateOf<Int?>(null) }
    // The states go in as MutableState objects, not values, so OverwriteContent can replace them
    // and this screen recomposes. invoke runs the returned lambda with the current composer and 0
    // for changed.
    OverwriteContent(onBack, mode == "save", slots, vm, onDone, confirmOverwriteSlot)
        .invoke(currentComposer, 0)
}
