package app.units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density, as the title screen converts with it. */
typealias ScreenDensity = Density

/** Int.toDp(): pixels to a dp value held as float. */
fun Density.toDp(px: Int): Float = px.toDp().value

/** Dp.toPx() for a dp value held as float. */
fun Density.toPx(dp: Float): Float = dp.dp.toPx()
