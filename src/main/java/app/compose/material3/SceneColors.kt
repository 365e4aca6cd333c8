package app.compose.material3

import app.theme.ColorTokens

/** The wash over the system pages' backdrop (ScreenContentLambda kind 0), as a packed Color long. */
object SceneColors {
    val base: Long = ColorTokens.blueDeep
}
