package h0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/** The minifier's LayoutKt. */
object V_2 {
    /** materializerOf(modifier) (PublishedApi internal, reached through Java). */
    @JvmStatic
    fun h(modifier: Modifier): ComposableLambda = ComposeInternals.materializerOf(modifier)
}
