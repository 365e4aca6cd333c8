package app.layouts

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import app.compose.runtime.ComposeBridge

/** WindowInsetsHolder.current() as the title screen calls it, from the public insets API. */
object WindowInsetsLookup {
    /** The navigation bar's bottom inset, in pixels, for the current window. */
    @JvmStatic
    fun current(composer: Composer): InsetsHolder =
        ComposeBridge.value(composer) { InsetsHolder(InsetSide(WindowInsets.navigationBars.getBottom(LocalDensity.current))) }
}
