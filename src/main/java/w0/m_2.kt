package w0

import androidx.compose.ui.text.font.GenericFontFamily

/** The minifier's GenericFontFamily, the type of FontFamily.Serif. */
typealias m_2 = GenericFontFamily
