package w0

import androidx.compose.ui.text.font.FontWeight

/** The minifier's FontWeight (type and companion). */
typealias l_2 = FontWeight

/** FontWeight.Normal. */
val FontWeight.Companion.g: FontWeight
    get() = Normal

/** The heavier weight the titles and buttons use: FontWeight.Medium. */
val FontWeight.Companion.h: FontWeight
    get() = Medium
