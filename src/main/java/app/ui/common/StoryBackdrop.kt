package app.ui.common

import androidx.compose.runtime.Composable
import app.theme.BackdropStyle
import app.theme.NagiTheme

/** The theme composable under the name the chapter screens (ChapterScreenKt) call. */
@Composable
fun StoryBackdrop(style: BackdropStyle, dimension: Float, content: @Composable () -> Unit) =
    NagiTheme(style, dimension, content)
