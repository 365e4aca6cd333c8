@file:JvmName("TextStyles")

package r0

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.compose.runtime.RawValues

/** The minifier's TextStyle. */
typealias w_2 = TextStyle

/**
 * R8's specialisation of TextStyle(...)$default to the seven arguments the app passes. [mask] is
 * the original 24-parameter default mask: a set bit means "use the default" for fontSize (bit 1),
 * fontWeight (2), fontFamily (5), letterSpacing (7), shadow (13) and lineHeight (17). Sizes may be
 * a TextUnit or its packed long.
 */
fun w_2(
    fontSize: Any?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Any?,
    shadow: Shadow?,
    lineHeight: Any?,
    mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return TextStyle(
        fontSize = if (given(1)) RawValues.textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontFamily = if (given(5)) fontFamily else null,
        letterSpacing = if (given(7)) RawValues.textUnit(letterSpacing) else TextUnit.Unspecified,
        shadow = if (given(13)) shadow else null,
        lineHeight = if (given(17)) RawValues.textUnit(lineHeight) else TextUnit.Unspecified,
    )
}

/**
 * TextStyle.copy(...)$default as R8 specialised it: only the shadow is ever given (bit 13 of
 * [mask] clear); the other arguments are the unused color, fontSize and fontFamily slots.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    shadow: Shadow?,
    fontFamily: FontFamily?,
    mask: Int,
): TextStyle = if (mask and (1 shl 13) == 0) style.copy(shadow = shadow) else style
