package app.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.runtime.ComposeInternals

/** Column's measure policy as the menu calls it. */
object ColumnLayout {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) (PublishedApi internal, through Java). */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ComposeInternals.columnMeasurePolicy(arrangement, alignment, composer)
}
