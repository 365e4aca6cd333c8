package functions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The compiled form of a `@Composable Modifier.() -> Modifier` factory (Modifier.composed). */
typealias Action3 = (Modifier, Composer, Int) -> Modifier
