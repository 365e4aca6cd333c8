package D0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The minifier's Density. */
typealias b_2 = Density

/** Dp.toPx() for a dp value held as float. */
fun Density.O(dp: Float): Float = dp.dp.toPx()

/** Dp.roundToPx() for a dp value held as float. */
fun Density.l(dp: Float): Int = dp.dp.roundToPx()
