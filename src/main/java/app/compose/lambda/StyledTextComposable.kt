/*
 * Shows one material3 Text from raw arguments. The colour arrives as a packed colour long, and the
 * size, line height and letter spacing arrive as packed text-unit longs; each is turned back into
 * a Color or TextUnit before the call. The call is entered through ComposeBridge, so the caller
 * needs only its Composer.
 */
package app.compose.lambda

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.compose.decoration.TextDecorationSpec
import app.compose.font.FontSet
import app.compose.font.FontVariant
import app.compose.font.FontWeightSpec
import app.compose.runtime.ComposeBridge
import app.compose.runtime.Composer
import app.compose.text.style.TextStyleSpec
import app.compose.ui.Modifier

/**
 * The material3 Text call that [StyledTextComposableLambda] restarts, in its compiled form: the
 * colour and text units arrive as their packed Long values.
 */
object StyledTextComposable {
    /**
     * Names are used as they stand: shadowColor becomes the text colour, label the text, and lines
     * the minimum line count, while maxLines is passed unchanged.
     */
    @JvmStatic
    fun render(
        label: String,
        modifier: Modifier,
        textSize: Long,
        lineHeight: Long,
        fontFamily: FontVariant,
        fontWeight: FontWeightSpec,
        fontStyle: FontSet,
        letterSpacing: Long,
        textDecoration: TextDecorationSpec,
        shadowColor: Long,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        lines: Int,
        spanStyle: TextStyleSpec,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        // The flags describe the minified parameter list, so the bridged call compares afresh.
        ComposeBridge.call(composer) {
            // asTextUnit keeps the low 32 bits as the float's bits and the bits under 0xFF00000000
            // as the unit type, so 0x1_4180_0000 gives 16 with type bits 0x1_0000_0000.
            Text(
                text = label,
                modifier = modifier,
                color = Color(shadowColor.toULong()),
                fontSize = textSize.asTextUnit(),
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing.asTextUnit(),
                textDecoration = textDecoration,
                lineHeight = lineHeight.asTextUnit(),
                overflow = when (overflow) {
                    // Only 2 and 3 are recognised; every other code, including 0 and 1, falls back
                    // to Clip, so an unknown code never throws.
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = lines,
                style = spanStyle,
            )
        }
    }

    /** A packed TextUnit: the unit type in the high bits and the float value in the low 32. */
    private fun Long.asTextUnit(): TextUnit =
        TextUnit(Float.fromBits(toInt()), TextUnitType(this and 0xFF00000000L))
}
