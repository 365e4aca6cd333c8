/*
 * Holds the arguments of one TextComposable.render call (content source, label, modifier and
 * timeout) and replays that call with the composer it is invoked with.
 */
package app.compose.lambda

import app.compose.content.ContentSource
import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.ui.Modifier

class TextComposableLambda(
    private val store: ContentSource,
    private val label: String,
    private val modifier: Modifier,
    private val timeout: Long,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    // Re-runs the composable with the captured arguments on recomposition.
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is ORed into the captured flags before updateChangedFlags.
        val i = updateChangedFlags(changedFlags or 1)
        TextComposable.render(store, label, modifier, timeout, composer, i)
    }
}
