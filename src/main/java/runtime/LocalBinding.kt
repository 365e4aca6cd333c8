package runtime

import androidx.compose.runtime.ProvidedValue

/** A value provided to a CompositionLocal (`local provides value`). */
typealias LocalBinding = ProvidedValue<*>
