/*
 * Gives Java the empty Modifier as a static field, base.
 */
package app.ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) that chains start from. */
object Modifiers {
    @JvmField
    val base: Modifier = Modifier
}
