package O

import androidx.compose.ui.BiasAlignment

/** The minifier's BiasAlignment.Vertical, the type of a row's vertical alignment. */
typealias c_2 = BiasAlignment.Vertical
