package r

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.runtime.ComposeBridge
import app.compose.runtime.ComposeInternals

/** The minifier's BoxKt. */
object n_2 {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) ($changed removed by R8). */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        ComposeInternals.boxMeasurePolicy(alignment, propagateMinConstraints, composer)

    /** Box(modifier), the overload without content: draws only its modifier. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { Box(modifier) }
    }
}
