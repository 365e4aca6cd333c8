package app.prologue.ui

import androidx.compose.runtime.MutableState

/** Changes a screen's dialog or selection state; [action] selects the change. */
class ConfirmDialogState(
    state: MutableState<*>,
    private val action: Int
) : () -> Unit {
    /**
     * Unchecked: actions 0, 1, 3, 4, 5 and 6 need Boolean state; action 6 fails when the value is
     * null or not Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke() {
        // Unknown actions clear the state to null, as 2 and 7 do.
        when (action) {
            // hides the new-game confirmation
            0 -> state.value = false
            1 -> state.value = false
            // clears the selected item
            2 -> state.value = null
            // shows or hides the skip confirmation
            3 -> state.value = true
            4 -> state.value = false
            5 -> state.value = false
            // toggles the debug overlay
            6 -> state.value = !(state.value as Boolean)
            // clears the slot awaiting overwrite confirmation
            7 -> state.value = null
            else -> state.value = null
        }
    }
}
