/*
 * Exposes Compose's alignment constants as static fields. The two-dimensional values suit Box and
 * Image, while the Horizontal and Vertical ones suit Column and Row.
 */
package uicore

import androidx.compose.ui.Alignment

/** Alignment constants under the names the decompiled screens use. */
object Alignments {
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    @JvmField
    val TOP_CENTER: Alignment = Alignment.TopCenter

    @JvmField
    val CENTER: Alignment = Alignment.Center

    @JvmField
    val BOTTOM_START: Alignment = Alignment.BottomStart

    @JvmField
    val BOTTOM_CENTER: Alignment = Alignment.BottomCenter

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}
