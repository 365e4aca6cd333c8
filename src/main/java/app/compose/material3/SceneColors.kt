package app.compose.material3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.theme.ChapterOpenHandler
import app.theme.NagiPalette

/**
 * The wash over the system pages' backdrop (ScreenContentLambda kind 0), as a packed Color long:
 * the backdrop of the scheme that NagiTheme shows, so the page is light under the light scheme's
 * dark text and dark under the dark scheme's light text.
 */
object SceneColors {
    /** Set by NagiTheme; snapshot state, so a page redraws when the theme changes. */
    var palette: ChapterOpenHandler by mutableStateOf(NagiPalette.darkScheme)

    val base: Long get() = palette.background
}
