package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import geometry.PointValue

/** `Shadow(color, offset, blurRadius)`, with the colour and offset packed. */
fun TextShadow(color: Long, offset: Long, blurRadius: Float): Shadow =
    Shadow(
        Color(color.toULong()),
        androidx.compose.ui.geometry.Offset(PointValue.xOf(offset), PointValue.yOf(offset)),
        blurRadius,
    )
