package w0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.SystemFontFamily

/** The minifier's FontFamily.Companion. */
object p_2 {
    /** FontFamily.Default. */
    @JvmField
    val a: SystemFontFamily = FontFamily.Default

    /** FontFamily.Serif, the titles' family. */
    @JvmField
    val b: GenericFontFamily = FontFamily.Serif
}
