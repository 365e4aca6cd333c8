/*
 * Hands the content block to ScreenSurface.show unchanged, with null as its first argument, so the
 * page draws whatever the caller supplies.
 */
package app.story.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.compose.material3.ScreenSurface

/** The system page (backdrop, washes, vignette) under the settings and story-map screens' name. */
@Composable
fun SystemPageBackground(content: @Composable BoxWithConstraintsScope.() -> Unit) {
    ScreenSurface.show(null, content)
}
