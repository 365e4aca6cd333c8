/*
 * Static access to Compose's pointerInput modifier.
 */
package app.compose.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Compose's pointerInput modifier under the name the span code calls. */
object PointerInputModifiers {
    /**
     * The block restarts when key changes, cancelling the running one. An equal key keeps it
     * running.
     */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key, block)
}
