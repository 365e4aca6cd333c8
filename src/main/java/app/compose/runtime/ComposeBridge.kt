package app.compose.runtime

import androidx.compose.runtime.Composable

/**
 * The one bridge from code that holds its composer explicitly (the decompiled composer-level
 * files, which are not @Composable) to a library @Composable. Kotlin cannot call a @Composable
 * from such code, but a @Composable lambda is compiled to a function taking (Composer, Int), so
 * the lambda is invoked with the caller's composer, the same cast the runtime's own
 * invokeComposable makes.
 */
object ComposeBridge {
    /** Runs [block] in [composer]; [changed] is the block's $changed (0: let it compare). */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun call(composer: androidx.compose.runtime.Composer, changed: Int = 0, block: @Composable () -> Unit) {
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Like [call] for a @Composable that returns a value (painterResource, an image painter ...). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> value(composer: androidx.compose.runtime.Composer, block: @Composable () -> T): T =
        (block as (androidx.compose.runtime.Composer, Int) -> T).invoke(composer, 0)
}
