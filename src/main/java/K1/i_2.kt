package K1

import androidx.compose.ui.graphics.Color

/** The minifier's kotlin.Pair, as the decompiled code uses it: a gradient colour stop. */
typealias i_2 = Pair<Float, Color>
