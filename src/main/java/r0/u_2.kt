package r0

import androidx.compose.ui.text.TextMeasurer

/** The minifier's TextMeasurer. */
typealias u_2 = TextMeasurer
