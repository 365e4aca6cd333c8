/*
 * Exposes the Start and Top arrangements as static fields and builds a spaced arrangement from a
 * bare float. spaced converts the float to dp, so spaced(8f) puts 8.dp gaps between children.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement constants and factories, with dp values as plain Floats (the compiled form). */
object Arrangements {
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    /** `Arrangement.spacedBy(space.dp)`. */
    @JvmStatic
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
