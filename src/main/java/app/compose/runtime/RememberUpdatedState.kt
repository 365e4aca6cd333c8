/*
 * Keeps one MutableState in the caller's current slot and writes newValue into it on every call.
 */
package app.compose.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * rememberUpdatedState in composer form: the state is remembered once and given [newValue] on
 * every composition, so long-lived lambdas read the latest value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T, composer: Composer): State<T> {
    // Reads the next slot, so the call must come at the same point in its group on every
    // composition.
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = androidx.compose.runtime.mutableStateOf(newValue)
        composer.updateRememberedValue(state)
    }
    // Under the default structural policy, writing an equal value again does not notify readers.
    return (state as MutableState<T>).apply { value = newValue }
}
