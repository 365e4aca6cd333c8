package O

import androidx.compose.ui.BiasAlignment

/** The minifier's BiasAlignment (type and constructor). */
typealias d_2 = BiasAlignment
