package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A rounded-corner shape built from Java (CornerDefaults) with a radius in dp. An Int passed to
 * RoundedCornerShape itself would mean percent, so the radius is converted here.
 */
class RoundedShape(radius: Int) : Shape by RoundedCornerShape(radius.dp)
