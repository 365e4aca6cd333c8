/*
 * A link holding a font resolution state and the previous link; secondary reads primary.value
 * once, at construction, and does not follow later changes of primary.
 */
package app.compose.text

import androidx.compose.runtime.State

/**
 * One link of a paragraph's chain of font resolutions that may still change (ui-text's
 * TypefaceDirtyTrackerLinkedList): [primary] is the resolution, [secondary] the typeface it gave
 * when the text was laid out, [tertiary] the previous link.
 */
class ChainedValue(@JvmField val primary: State<Any>, @JvmField val tertiary: ChainedValue?) {
    @JvmField
    val secondary: Any = primary.value
}
