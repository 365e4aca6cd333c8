/*
 * Maps None to 0, Weight to 2 and Style to 3; every other value, All included, gives 1.
 */
package app.compose.text.style

import androidx.compose.ui.text.font.FontSynthesis

/**
 * The int code of a FontSynthesis (0 none, 1 all, 2 weight, 3 style); Compose keeps the code
 * itself internal.
 */
val FontSynthesis.value: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 2
        FontSynthesis.Style -> 3
        else -> 1
    }
