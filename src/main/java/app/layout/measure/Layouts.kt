package app.layout.measure

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/** The Layout materializer as the title overlay calls it. */
object Layouts {
    /** materializerOf(modifier) (PublishedApi internal, through Java). */
    @JvmStatic
    fun contentFor(modifier: Modifier): ComposableLambda = ComposeInternals.materializerOf(modifier)
}
