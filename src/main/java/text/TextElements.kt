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

/** material3's Text and LocalTextStyle under the names ComposeSupport's screens use. */
object TextElements {
    /** LocalTextStyle. */
    @JvmField
    val LOCAL_STYLE: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /**
     * material3 `Text` in the compiled form R8 left (textDecoration and onTextLayout removed;
     * colours and text units as packed Longs; [default] the original default mask). The same
     * call as the minifier's `A.h_2.a`, which it hands on to.
     */
    @JvmStatic
    fun label(
        text: String?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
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
        A.h_2.a(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
        )
    }
}
