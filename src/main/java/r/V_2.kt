package r

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge

/** The minifier's SpacerKt. */
object V_2 {
    /** Spacer(modifier) (parameters permuted, $changed removed by R8). */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) {
        ComposeBridge.call(composer) { Spacer(modifier) }
    }
}
