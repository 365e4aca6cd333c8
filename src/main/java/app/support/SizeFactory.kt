package app.support

import androidx.compose.runtime.Composable
import app.theme.NagiTheme
import app.theme.ThemeMode

/** The theme composable under the name the name-entry field (DefaultColors.java) calls. */
object SizeFactory {
    /** NagiTheme; Java reaches it as wrap(mode, dimension, content, composer, changed). */
    @JvmStatic
    @Composable
    fun wrap(mode: ThemeMode, dimension: Float, content: @Composable () -> Unit) =
        NagiTheme(mode, dimension, content)
}
