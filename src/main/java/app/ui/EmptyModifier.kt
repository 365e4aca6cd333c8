/*
 * Gives Java the empty Modifier as a field named INSTANCE.
 */
package app.ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) that chains start from. */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
