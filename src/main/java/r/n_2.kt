/*
 * Draws a Box with no content from the given modifier, running it through ComposeBridge.call with
 * the caller's composer.
 */
package r

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge

/** The minifier's BoxKt. */
object n_2 {
    /** Box(modifier), the overload without content: draws only its modifier. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { Box(modifier) }
    }
}
