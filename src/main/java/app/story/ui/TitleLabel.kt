/*
 * Draws a centred headline-style title, with a second overload for callers that hold a composer
 * and pass it explicitly.
 */
package app.story.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.runtime.ComposeBridge
import app.theme.LocalExtendedTypography
import app.theme.LocalNagiPalette

/** A centred title line in the theme's headline style (the section opening's title). */
@Composable
fun TitleLabel(text: String, modifier: Modifier) {
    // Colour and style come from composition locals, so the label follows whichever palette and
    // typography are provided above it.
    Text(
        text,
        modifier,
        color = LocalNagiPalette.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalExtendedTypography.current.headline,
    )
}

/** [TitleLabel] with its composer written out, as TextContent kind 2 calls it. */
@JvmName("TitleLabelRestart")
@Suppress("UNUSED_PARAMETER")
fun TitleLabel(text: String, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { TitleLabel(text, modifier) }
