package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.runtime.ComposeInternals

/** Box's measure policy as the title overlay calls it. */
object BoxLayout {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) (PublishedApi internal, through Java). */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        ComposeInternals.boxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
