package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle

/**
 * The Compose TextStyle. ComposeSupport.kt reaches [copyOf] through `import typography.*`.
 */
typealias TextStyleValue = TextStyle

/**
 * The R8-specialised `TextStyle.copy(color, fontSize, shadow, …)`: [defaults] has a bit set for
 * each argument left at its default (bit 0 color, bit 1 fontSize, bit 13 shadow), which keeps the
 * style's own value. [drawStyle] is always null in the calls and is ignored.
 */
fun TextStyle.Companion.copyOf(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    shadow: Shadow?,
    drawStyle: Any?,
    defaults: Int,
): TextStyle = style.copy(
    color = if ((defaults and 1) != 0) style.color else Color(color.toULong()),
    fontSize = if ((defaults and 2) != 0) style.fontSize else app.compose.runtime.RawValues.textUnit(fontSize),
    shadow = if ((defaults and 0x2000) != 0) style.shadow else shadow,
)
