/*
 * Exposes the Modifier companion as a static field for Java-style callers.
 */
package uicore

import androidx.compose.ui.Modifier

/** The empty Modifier that chains start from (the Modifier companion, INSTANCE to Java). */
object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
