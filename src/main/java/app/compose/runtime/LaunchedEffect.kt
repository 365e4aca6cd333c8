/*
 * Starts LaunchedEffect from explicit-composer code. A new key cancels the running block and
 * starts it again.
 */
package app.compose.runtime

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect(key, block) in composer form, through the [ComposeBridge]. */
fun launchedEffect(composer: Composer, block: suspend (CoroutineScope) -> Unit, key: Any?) {
    ComposeBridge.call(composer) { LaunchedEffect(key, block) }
}
