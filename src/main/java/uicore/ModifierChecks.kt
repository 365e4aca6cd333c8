package uicore

import androidx.compose.ui.Modifier

/** Predicates over modifier elements. */
object ModifierChecks {
    // ComposedModifier is private to Compose UI's ComposedModifier.kt, so it is found by name;
    // its keyed variants are subclasses, which isInstance covers.
    private val composedModifier: Class<*> = Class.forName("androidx.compose.ui.ComposedModifier")

    /** True for an element that needs no composition to materialize. */
    @JvmField
    val NOT_COMPOSED: (Modifier.Element) -> Boolean = { element -> !composedModifier.isInstance(element) }
}
