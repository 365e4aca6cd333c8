package uicore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * The element that `Modifier.composed(factory)` appends (ComposedModifier is internal): [factory]
 * is the compiled form of a `@Composable Modifier.() -> Modifier`, run when the modifier is
 * materialized.
 */
@Suppress("UNCHECKED_CAST")
fun ComposedElement(factory: (Modifier, Composer, Int) -> Modifier): Modifier =
    Modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
