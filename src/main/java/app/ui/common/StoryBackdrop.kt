/*
 * Wraps content in NagiTheme and paints the chosen scheme's backdrop behind it at full size.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.BackdropStyle
import app.theme.LocalNagiPalette
import app.theme.NagiTheme

/**
 * The theme composable under the name the chapter screens (ChapterScreenKt) call, over the
 * theme's backdrop colour: the story map's light texts and translucent dark cards are drawn for
 * a dark backdrop, and nothing else under the map paints one.
 */
@Composable
fun StoryBackdrop(style: BackdropStyle, dimension: Float, content: @Composable () -> Unit) =
    NagiTheme(style, dimension) {
        // Read inside NagiTheme's content, so LocalNagiPalette gives the scheme just chosen, not
        // the local's default. fillMaxSize makes the colour cover the whole screen even when the
        // content is smaller.
        Box(Modifier.fillMaxSize().background(LocalNagiPalette.current.backdrop)) { content() }
    }
