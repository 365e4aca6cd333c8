/*
 * Gives the title overlay the status bar's top inset as a dp float. Insets.current reads it
 * through ComposeBridge.value with the caller's composer, and StatusBarInsets.current wraps the
 * stored value in a new InsetEdges on every call.
 */
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import app.compose.runtime.ComposeBridge

/**
 * The window insets the title overlay reads: [statusBars] is the status bar's. WindowInsetsHolder,
 * which the minified code read, is internal to foundation-layout, so this is filled from the public
 * WindowInsets.statusBars.
 */
class Insets(@JvmField val statusBars: StatusBarInsets) {
    companion object {
        /** The current window's insets. */
        @JvmStatic
        fun current(composer: Composer): Insets = ComposeBridge.value(composer) {
            val density = LocalDensity.current
            // getTop returns pixels and toDp divides by the density, so 72 px at density 3 becomes
            // 24 dp and is kept as 24f.
            Insets(StatusBarInsets(with(density) { WindowInsets.statusBars.getTop(density).toDp().value }))
        }
    }
}

/** The status bar's inset; current() is its present size. */
class StatusBarInsets(private val top: Float) {
    fun current(): InsetEdges = InsetEdges(top)
}

/** An inset's top edge, as a dp value held as float. */
class InsetEdges(@JvmField val top: Float)
