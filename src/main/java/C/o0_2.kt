package C

import androidx.compose.runtime.CompositionLocalMap

/** The minifier's PersistentCompositionLocalMap, the locals a new layout node is given. */
typealias o0_2 = CompositionLocalMap
