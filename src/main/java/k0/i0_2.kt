package k0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The minifier's CompositionLocalsKt; `e` is LocalDensity. */
object i0_2 {
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity
}
