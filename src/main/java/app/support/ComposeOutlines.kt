/*
 * Creates a fresh interaction source when the title screen's remember slot is empty.
 */
package app.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** R8 outlines the title screen calls. */
object ComposeOutlines {
    /** The body of remember { MutableInteractionSource() } for an empty slot: create and remember it. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        // Storing it in the slot lets later recompositions reuse it.
        composer.updateRememberedValue(source)
        return source
    }
}
