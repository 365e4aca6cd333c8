/*
 * Returns a new Modifier weighted 1f inside a column, taking the scope from ComposeInternals.
 */
package r

import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/** The minifier's ColumnScope, its weight specialised by R8 to Modifier.weight(1f). */
object v_2 {
    @JvmStatic
    fun a(): Modifier = with(ComposeInternals.columnScope()) { Modifier.weight(1f) }
}
