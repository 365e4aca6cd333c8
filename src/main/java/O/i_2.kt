package O

import androidx.compose.ui.Modifier

/** The minifier's Modifier.Companion; `a` is the empty Modifier that chains start from. */
object i_2 {
    @JvmField
    val a: Modifier = Modifier
}
