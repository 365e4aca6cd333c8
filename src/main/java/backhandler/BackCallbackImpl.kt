/*
 * An OnBackPressedCallback that runs, on each back press, whatever function the given State holds
 * at that moment.
 */
package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

/**
 * BackHandler's callback: calls the latest onBack (read through [currentOnBack], so a new lambda
 * takes effect without registering again).
 */
class BackCallbackImpl(enabled: Boolean, private val currentOnBack: State<() -> Unit>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        currentOnBack.value()
    }
}
