package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The UI composition locals the screens read. */
object UiLocals {
    /** LocalDensity. */
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
