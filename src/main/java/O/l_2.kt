package O

import androidx.compose.ui.Modifier

/** The minifier's Modifier type. */
typealias l_2 = Modifier
