/*
 * Aliases SaveableStateHolder and adds provide, which runs a composable under one key's saved
 * state from code that holds an explicit Composer.
 */
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.compose.runtime.ComposeBridge

/**
 * The saveable-state holder of a NavHost. ComposeSupport.kt reaches [provide] through
 * `import effects.*`.
 */
typealias StateHolderHost = SaveableStateHolder

/** `SaveableStateProvider(key, content)`, called with an explicit composer (through the bridge). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SaveableStateHolder.provide(key: Any, content: ComposableLambda, composer: Composer, changed: Int) {
    // The ComposableLambda is cast to a composable function type only so it can be passed as
    // SaveableStateProvider's content.
    val body = content as @Composable () -> Unit
    // The key selects which saved state the content restores; content under a different key gets
    // separate state. The changed argument is not read.
    ComposeBridge.call(composer) { SaveableStateProvider(key, body) }
}
