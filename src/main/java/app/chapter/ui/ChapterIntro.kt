/*
 * Shows the start screen. A full-size box passes its constraints scope to StartScreenContent,
 * together with a start-button alpha held at 1 and the start action.
 */
package app.chapter.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.prologue.ui.AutoSaveStarter
import app.story.ui.StartScreenContent

/**
 * The title screen of the splash destination: StartScreenContent laid out on the full screen,
 * with [onStart] behind its start button.
 */
@Composable
fun ChapterIntro(onStart: AutoSaveStarter) {
    // The start button reads its alpha from this value; nothing animates it, so it stays opaque.
    val startAlpha = remember { Animatable(1f) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // StartScreenContent is a value that is invoked with the box scope and the current
        // composer. changed 0 means none of its inputs count as known unchanged.
        StartScreenContent(startAlpha, onStart).invoke(this, currentComposer, 0)
    }
}
