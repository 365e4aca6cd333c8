/*
 * Reads the current palette's background through ComposeBridge. This gives callers outside a
 * @Composable context the colour as its packed long.
 */
package app.compose.material3

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import app.theme.LocalNagiPalette

/**
 * The wash over the system pages' backdrop (ScreenContentLambda kind 0), as a packed Color long:
 * the backdrop of the scheme that the page is shown in, so the page is light under the light
 * scheme's dark text and dark under the dark scheme's light text.
 */
object SceneColors {
    @JvmStatic
    fun base(composer: Composer): Long = ComposeBridge.value(composer) { LocalNagiPalette.current.background }
}
