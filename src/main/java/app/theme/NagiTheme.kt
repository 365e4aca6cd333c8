/*
 * Resolves a ThemeMode to one of two schemes and installs everything the screens read. The app's
 * own locals go outside, MaterialTheme inside, and a content colour innermost. Material components
 * and plain Text then draw from the same palette as the custom widgets.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's theme: picks the light or dark colour scheme for [mode] (Auto follows the system
 * setting) and provides it with the spacing, radius, size, stroke and text-style tokens to
 * [content], together with a Material colour scheme and content colour taken from the same scheme,
 * so Material components without explicit colours match it.
 *
 * Every name the screens use for the theme wrapper (StoryTheme, StoryBackdrop,
 * Surfaces.themedSurface, SizeFactory.wrap and render, MiscFunctions.themed) comes here.
 * [dimension] is passed as 0f by every caller and not read: what it set did not survive the build.
 */
@Composable
fun NagiTheme(mode: ThemeMode, dimension: Float, content: @Composable () -> Unit) {
    // Auto asks isSystemInDarkTheme during composition, so it follows the device setting rather
    // than a stored choice.
    val dark = when (mode) {
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
        ThemeMode.Auto -> isSystemInDarkTheme()
    }
    val palette = if (dark) NagiPalette.darkScheme else NagiPalette.lightScheme
    // Only primary differs between the two Material schemes: gold on dark, the deep accent on
    // light. Background and surface both take the backdrop slot.
    val colorScheme = if (dark) {
        darkColorScheme(
            primary = palette.accentGold,
            background = palette.backdrop,
            onBackground = palette.textPrimary,
            surface = palette.backdrop,
            onSurface = palette.textPrimary,
        )
    } else {
        lightColorScheme(
            primary = palette.accentDeep,
            background = palette.backdrop,
            onBackground = palette.textPrimary,
            surface = palette.backdrop,
            onSurface = palette.textPrimary,
        )
    }
    // Fresh token objects are built on every composition here, whereas the palette and typography
    // are shared instances.
    CompositionLocalProvider(
        LocalNagiPalette provides palette,
        LocalSpacing provides NagiSpacing(),
        LocalRadius provides NagiRadius(),
        LocalSizes provides NagiSizes(),
        LocalStroke provides NagiStroke(),
        LocalExtendedTypography provides NagiTypography.typography,
    ) {
        MaterialTheme(colorScheme = colorScheme) {
            // Provided innermost, so text inside content that has no colour of its own gets
            // textPrimary.
            CompositionLocalProvider(LocalContentColor provides palette.textPrimary, content = content)
        }
    }
}

/** The theme under the name the backlog screen (StoryDialogs) calls it by. */
@Composable
fun StoryTheme(mode: ThemeMode, dimension: Float, content: @Composable () -> Unit) =
    NagiTheme(mode, dimension, content)
