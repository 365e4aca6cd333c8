package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** The minifier's Arrangement. */
object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
