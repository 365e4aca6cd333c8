package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A class that R8 merged from several library pieces. As an instance it is a rounded-corner shape
 * with a radius in dp (CornerDefaults.rounded is MiscUtils(8)); its companion holds the static
 * members (gradients, the font-scale lookup) that other files call on it.
 */
class MiscUtils(radius: Int) : Shape by RoundedCornerShape(radius.dp) {
    companion object
}
