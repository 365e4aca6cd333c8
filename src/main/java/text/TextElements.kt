/*
 * Exposes LocalTextStyle, and a wrapper that turns a flat argument list plus a default bitmask
 * into a call to material3's Text. label decodes each argument's bit, converts raw colours and
 * text units through RawValues, and puts Text's own defaults in place of unset arguments. Only
 * after that does it enter the composer through ComposeBridge.
 */
package text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.compose.runtime.ComposeBridge
import app.compose.runtime.RawValues

/** material3's Text, in the compiled form the screens call, and LocalTextStyle. */
object TextElements {
    /** LocalTextStyle. */
    @JvmField
    val LOCAL_STYLE: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) as R8 left it
     * (textDecoration and onTextLayout removed), through the shared bridge. [default] is the
     * original default mask: a set bit (by the parameter's place in material3's Text) means the
     * argument was not given. Colours and sizes may be value classes or their packed longs.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun label(
        text: String?,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Any?,
        textAlign: TextAlign?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // A bit is given when it is clear in the mask. For example, default = 0b110 marks modifier
        // and color as unset, so given(1) and given(2) are false while given(3) is true. Bits 8
        // and 15 are never tested.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // A null modifier falls back to the bare Modifier even when its bit says given, because
        // Text needs a non-null modifier.
        val textModifier = if (given(1) && modifier != null) modifier else Modifier
        // Color.Unspecified lets Text take its colour from the style, then from LocalContentColor.
        val textColor = if (given(2)) RawValues.color(color) else Color.Unspecified
        // An unset size becomes TextUnit.Unspecified, which Text resolves from the merged style,
        // and the same holds for spacing and line height.
        val size = if (given(3)) RawValues.textUnit(fontSize) else TextUnit.Unspecified
        val spacing = if (given(7)) RawValues.textUnit(letterSpacing) else TextUnit.Unspecified
        val height = if (given(10)) RawValues.textUnit(lineHeight) else TextUnit.Unspecified
        // TextOverflow's values: 1 Clip, 2 Ellipsis, 3 Visible.
        val textOverflow = if (given(11) && overflow == 2) TextOverflow.Ellipsis
            else if (given(11) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip
        // Only the Text call runs inside the bridge, with the caller's composer, which is what
        // makes LocalTextStyle.current readable there.
        ComposeBridge.call(composer) {
            // A null text shows as empty. softWrap, maxLines and minLines fall back to true,
            // Int.MAX_VALUE and 1, which are Text's own defaults, and an unset or null style falls
            // back to the current LocalTextStyle.
            Text(
                text = text.orEmpty(),
                modifier = textModifier,
                color = textColor,
                fontSize = size,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = spacing,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = height,
                overflow = textOverflow,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                style = if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
    }
}
