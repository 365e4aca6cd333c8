package app.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.runtime.ComposeInternals

/** Row's measure policy as the menu calls it. */
object RowLayout {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (PublishedApi internal, through Java). */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        ComposeInternals.rowMeasurePolicy(arrangement, alignment, composer)
}
