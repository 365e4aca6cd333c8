package r

import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/** The minifier's RowScope, its weight specialised by R8 to Modifier.weight(1f). */
object T_2 {
    @JvmStatic
    fun a(): Modifier = with(ComposeInternals.rowScope()) { Modifier.weight(1f) }
}
