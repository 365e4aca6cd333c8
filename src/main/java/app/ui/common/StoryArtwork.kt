/*
 * Measures the frame with BoxWithConstraints and hands the scope to the artwork body, which needs
 * the width before it can crop.
 */
package app.ui.common

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.material3.ScreenContentLambda

/**
 * A node's artwork on the story map: the asset image at [path] (under assets/), cropped to the
 * frame with the focus for its file name, and a light wash at the bottom. Its body is
 * ScreenContentLambda kind 2, which reads the frame width from a BoxWithConstraintsScope.
 */
@Composable
fun StoryArtwork(path: String, modifier: Modifier) {
    BoxWithConstraints(modifier) {
        // The body is called directly, so the current composer is passed by hand, with changed 0.
        ScreenContentLambda(2, path).invoke(this, currentComposer, 0)
    }
}
