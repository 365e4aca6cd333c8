/*
 * Adds a resolve overload that takes style and synthesis as ints. It converts them to FontStyle
 * and FontSynthesis and then calls the resolver.
 */
package app.compose.font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Resolves fonts to typefaces: Compose's FontFamily.Resolver. */
typealias FontResolver = FontFamily.Resolver

/**
 * resolve with the style and synthesis as their int codes, as the span code holds them: style 0
 * normal and 1 italic; synthesis 0 none, 1 all, 2 weight, 3 style.
 */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(
        fontFamily,
        fontWeight,
        FontStyle(style),
        when (synthesis) {
            // Any code other than 0, 2 or 3 falls through to All. For example, synthesis 1 and
            // synthesis 7 both give All.
            0 -> FontSynthesis.None
            2 -> FontSynthesis.Weight
            3 -> FontSynthesis.Style
            else -> FontSynthesis.All
        },
    )
