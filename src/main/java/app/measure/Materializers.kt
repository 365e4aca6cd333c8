package app.measure

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/** The Layout materializer as the title and menu screens call it. */
object Materializers {
    /** materializerOf(modifier) (PublishedApi internal, through Java). */
    @JvmStatic
    fun of(modifier: Modifier): ComposableLambda = ComposeInternals.materializerOf(modifier)
}
