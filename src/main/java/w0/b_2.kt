package w0

import androidx.compose.ui.text.font.SystemFontFamily

/** The minifier's SystemFontFamily, the type of FontFamily.Default. */
typealias b_2 = SystemFontFamily
