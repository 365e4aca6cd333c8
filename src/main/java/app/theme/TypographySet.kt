/*
 * Unpacks eleven PackedTextStyles into TextStyles once, at construction, so screens read plain
 * Compose styles. A style is never rebuilt afterwards, and the argument order must match the build
 * order.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import app.theme.compat.PackedTextStyle

/**
 * The theme's eleven text styles, as NagiTypography builds them in this order. The names follow
 * each style's size and family: serif display and headline, medium-weight titles and button,
 * regular body sizes down to the caption.
 */
class TypographySet(
    display: PackedTextStyle,
    headline: PackedTextStyle,
    title: PackedTextStyle,
    label: PackedTextStyle,
    body: PackedTextStyle,
    narration: PackedTextStyle,
    bodySmall: PackedTextStyle,
    choice: PackedTextStyle,
    button: PackedTextStyle,
    caption: PackedTextStyle,
    tiny: PackedTextStyle,
) {
    /**
     * Each name here is the PackedTextStyle parameter, which shadows the TextStyle property; its
     * style was built in its own initializer.
     */
    val display: TextStyle = display.style
    val headline: TextStyle = headline.style
    val title: TextStyle = title.style
    val label: TextStyle = label.style
    val body: TextStyle = body.style
    val narration: TextStyle = narration.style
    val bodySmall: TextStyle = bodySmall.style
    val choice: TextStyle = choice.style
    val button: TextStyle = button.style
    val caption: TextStyle = caption.style
    val tiny: TextStyle = tiny.style
}

/** The typography under the name the decompiled story screen reads (body, caption). */
typealias AppTypography = TypographySet
