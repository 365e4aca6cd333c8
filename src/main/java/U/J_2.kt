package U

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** The minifier's Shadow (type). */
typealias J_2 = Shadow

/** Shadow(color, offset, blurRadius) with the colour as its packed long. */
fun J_2(color: Long, offset: Offset, blurRadius: Float): Shadow = Shadow(Color(color.toULong()), offset, blurRadius)
