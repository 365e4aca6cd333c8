/*
 * Pairs a paint value with an alpha and always reports an unset cache key.
 */
package app.brush

import app.graphics.ColorValue
import app.graphics.PaintValue

data class BrushStyle(override val value: PaintValue, override val alpha: Float) : Style {

    override val cacheKey: Long
        get() = ColorValue.unset
}
