/*
 * Lets Java callers that hold a Composer reach Box. measurePolicy forwards to ComposeInternals for
 * Box's measure policy, and emptyBox composes a Box with no content through ComposeBridge.call.
 */
package app.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.runtime.ComposeBridge
import app.compose.runtime.ComposeInternals

/** Box as the title and menu screens call it with their composer. */
object BoxLayout {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) (PublishedApi internal, through Java). */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        ComposeInternals.boxMeasurePolicy(alignment, propagateMinConstraints, composer)

    /** Box(modifier) without content: draws only its modifier. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) {
        // The changed flags are not passed on; the Box gets only the modifier and is composed
        // inside ComposeBridge.call on the given composer.
        ComposeBridge.call(composer) { Box(modifier) }
    }
}
