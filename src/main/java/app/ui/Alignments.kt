/*
 * Exposes Compose alignments as static fields that Java screens can read directly.
 */
package app.ui

import androidx.compose.ui.Alignment

/** Alignment.Companion under the names the title, menu and overlay screens use. */
object Alignments {
    @JvmField val imageAlignment: Alignment = Alignment.Center
    /**
     * boxAlignment and topStart hold the same value, Alignment.TopStart.
     */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val menuAlignment: Alignment = Alignment.BottomCenter
    /**
     * The last two are one-axis types, for Column and Row.
     */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}
