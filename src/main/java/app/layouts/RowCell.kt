package app.layouts

import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/** The RowScope modifier that gives its holder an equal share of the row (the menu tiles, the backlog header's spacers). */
object RowCell {
    /** Modifier.weight(1f) in a Row. */
    @JvmStatic
    fun modifier(): Modifier = with(ComposeInternals.rowScope()) { Modifier.weight(1f) }
}
