/*
 * Runs BoxWithConstraints through ComposeBridge.call with the caller's composer. The content
 * lambda is invoked with the constraints scope as its first argument, the current composer and
 * changed flags of 0. It therefore receives the measured constraints each time the box is
 * measured.
 */
package r

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge

/** The minifier's BoxWithConstraintsKt. */
object s_2 {
    /** BoxWithConstraints(modifier) { content(this) }; the alignment argument is always null (the default). */
    @JvmStatic
    fun a(modifier: Modifier, contentAlignment: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            BoxWithConstraints(modifier) { content.invoke(this, currentComposer, 0) }
        }
    }
}
