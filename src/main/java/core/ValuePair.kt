package core

import androidx.compose.ui.graphics.Color

/** A gradient colour stop: a position from 0 to 1 and the colour there (`0.5f to color`). */
typealias ValuePair = Pair<Float, Color>
