package app.unit

import androidx.compose.ui.unit.dp

/** Density, as the title overlay converts with it. */
typealias Density = androidx.compose.ui.unit.Density

/** Dp.toPx() for a dp value held as float. */
fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = dp.dp.toPx()
