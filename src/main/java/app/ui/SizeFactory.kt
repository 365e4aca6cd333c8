package app.ui

import androidx.compose.runtime.Composable
import app.theme.NagiTheme
import app.theme.ThemeMode

/** The theme composable under the name its restart lambda (app.theme.ThemeContentFunction) calls. */
object SizeFactory {
    /** NagiTheme; Java reaches it as render(theme, dimension, content, composer, changed). */
    @JvmStatic
    @Composable
    fun render(theme: ThemeMode, dimension: Float, content: @Composable () -> Unit) =
        NagiTheme(theme, dimension, content)
}
