/*
 * Ties an entry's saveable state to the entry's view model. The key is read from the saved state
 * handle, or created once and stored back, so it outlives the process being recreated. The
 * composition sets holderRef, and onCleared uses it to drop the state kept under that key.
 */
package navhost

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * navigation-compose's per-entry view model (BackStackEntryIdViewModel, internal there): gives its
 * back-stack entry a [key] for the saveable state, kept in the saved state, and drops that state
 * when the entry's view model is cleared.
 */
class SaveableStateViewModel(handle: SavedStateHandle) : ViewModel() {
    /** The key under which the entry's saveable state is kept. */
    val key: UUID = handle.get<UUID>(KEY) ?: UUID.randomUUID().also { handle[KEY] = it }

    /** The current holder, set on each composition; weak, so the view model does not keep it alive. */
    var holderRef: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        super.onCleared()
        // If the holder was collected or never set, nothing is removed.
        holderRef?.get()?.removeState(key)
        // Clearing the reference drops the link to the holder once its state is gone.
        holderRef?.clear()
    }

    private companion object {
        const val KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
