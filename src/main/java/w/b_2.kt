package w

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** The minifier's DpCornerSize: CornerSize(size.dp). */
fun b_2(size: Float): CornerSize = CornerSize(size.dp)
