/*
 * Writes semantics onto a receiver through plain static calls: setDescription assigns
 * contentDescription, and markHeading marks the node as a heading.
 */
package app.compose.semantics

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/** Compose's semantics properties (SemanticsPropertiesKt) under the names the lambdas call. */
object Semantics {
    @JvmStatic
    fun setDescription(receiver: SemanticsReceiver, text: String) {
        receiver.contentDescription = text
    }

    @JvmStatic
    fun markHeading(receiver: SemanticsReceiver) {
        receiver.heading()
    }
}
