/*
 * Holds the navigation bar's bottom inset in pixels for the title screen. WindowInsetsLookup fills
 * an InsetsHolder, and InsetSide.current returns the stored size wrapped in a new InsetExtent on
 * each call.
 */
package app.layouts

import android.view.View
import java.util.WeakHashMap

/**
 * The window insets the title screen lifts its content by: [insets] is the navigation bar's.
 * WindowInsetsHolder, which the minified code read, is internal to foundation-layout, so this is
 * filled from the public WindowInsets.navigationBars (see [WindowInsetsLookup]).
 */
class InsetsHolder(@JvmField val insets: InsetSide) {
    companion object {
        /** The per-view cache the minified holder kept; the title screen only reads it. */
        @JvmField
        val holders: WeakHashMap<View, InsetsHolder> = WeakHashMap()
    }
}

/** One side's inset; current() is its present size. */
class InsetSide(private val extent: Int) {
    /**
     * This returns the size captured at construction, so a later inset change needs a new holder.
     */
    fun current(): InsetExtent = InsetExtent(extent)
}

/** An inset's size in pixels. */
class InsetExtent(@JvmField val extent: Int)
