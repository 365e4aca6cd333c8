/*
 * Builds one TextStyle at construction from arguments Java can pass, using the mask to choose
 * between each supplied value and TextStyle's unspecified default.
 */
package app.theme.compat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.compose.runtime.RawValues

/**
 * The TextStyle constructor in the shape R8 left it, for NagiTypography.java: Java cannot
 * call TextStyle's own constructors, whose TextUnit and Color parameters are value classes. The
 * sizes come packed in longs as Java holds them; [defaults] is TextStyle's default mask, where a
 * set bit means "use the default" (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 13 shadow, 17 lineHeight).
 */
class PackedTextStyle(
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    color: Long,
    shadow: Shadow?,
    lineHeight: Long,
    defaults: Int,
) {
    /**
     * Example: defaults 6 sets bits 1 and 2, so fontSize becomes Unspecified and fontWeight null,
     * while color, fontFamily, shadow and lineHeight come from the arguments. A set bit wins over
     * any value passed.
     */
    val style: TextStyle = TextStyle(
        color = if (defaults.isDefault(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults.isDefault(1)) TextUnit.Unspecified else RawValues.textUnit(fontSize),
        fontWeight = if (defaults.isDefault(2)) null else fontWeight,
        fontFamily = if (defaults.isDefault(5)) null else fontFamily,
        shadow = if (defaults.isDefault(13)) null else shadow,
        lineHeight = if (defaults.isDefault(17)) TextUnit.Unspecified else RawValues.textUnit(lineHeight),
    )

    /**
     * Tests one bit: the infix and binds tighter than ==, so this reads ((this shr bit) and 1) ==
     * 1.
     */
    private fun Int.isDefault(bit: Int): Boolean = (this shr bit) and 1 == 1
}
