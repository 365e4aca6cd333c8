/*
 * Runs DisposableEffect keyed on key from code that holds its Composer explicitly.
 */
package app.compose.runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** DisposableEffect(key, effect) in composer form, through the [ComposeBridge]. */
@Suppress("UNCHECKED_CAST")
fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
    // The cast is unchecked, so a wrongly typed effect fails only when it runs, not here.
    val block = effect as (DisposableEffectScope) -> DisposableEffectResult
    ComposeBridge.call(composer) { DisposableEffect(key, block) }
}
