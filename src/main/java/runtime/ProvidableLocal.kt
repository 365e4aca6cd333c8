package runtime

import androidx.compose.runtime.ProvidableCompositionLocal

/** A CompositionLocal that can be provided, of any value type. */
typealias ProvidableLocal = ProvidableCompositionLocal<*>
