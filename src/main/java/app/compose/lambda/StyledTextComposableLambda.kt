/*
 * Captures every argument of one styled-text composable call so the call can be replayed. Invoking
 * it with a composer calls StyledTextComposable.render again with the same label, modifier, sizes,
 * font settings, decoration and line limits.
 */
package app.compose.lambda

import app.compose.decoration.TextDecorationSpec
import app.compose.font.FontSet
import app.compose.font.FontVariant
import app.compose.font.FontWeightSpec
import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.text.style.TextStyleSpec
import app.compose.ui.Modifier

class StyledTextComposableLambda(
    private val label: String,
    private val modifier: Modifier,
    private val textSize: Long,
    private val lineHeight: Long,
    private val fontFamily: FontVariant,
    private val fontWeight: FontWeightSpec,
    private val fontStyle: FontSet,
    private val letterSpacing: Long,
    private val textDecoration: TextDecorationSpec,
    private val shadowColor: Long,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val overflow: Int,
    private val lines: Int,
    private val spanStyle: TextStyleSpec,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : (Composer, Int) -> Unit {
    // Re-runs the composable with the captured arguments on recomposition.
    override fun invoke(composer: Composer, changedArg: Int) {
        // The first flag word gets bit 1 ORed in before updateChangedFlags. The second goes
        // through updateChangedFlags as captured, and changed2 is forwarded with neither step.
        val i = updateChangedFlags(changed or 1)
        val i1 = updateChangedFlags(changed1)
        StyledTextComposable.render(
            label, modifier, textSize, lineHeight, fontFamily, fontWeight, fontStyle,
            letterSpacing, textDecoration, shadowColor, maxLines, softWrap, overflow,
            lines, spanStyle, composer, i, i1, changed2
        )
    }
}
