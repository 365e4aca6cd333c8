package app.layouts

import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/** The RowScope modifier that gives each menu tile an equal share of the row. */
object RowCell {
    /** Modifier.weight(1f) in a Row. */
    @JvmStatic
    fun modifier(): Modifier = with(ComposeInternals.rowScope()) { Modifier.weight(1f) }
}
