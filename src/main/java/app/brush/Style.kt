/*
 * Describes a text foreground as a paint value, an alpha and a colour that serves as its cache
 * key.
 */
package app.brush

import app.graphics.PaintValue

/**
 * The text foreground style that [BrushStyle] implements (ui-text's internal
 * TextForegroundStyle): a brush, its alpha, and the colour that stands for the style in caches.
 */
interface Style {
    val value: PaintValue
    val alpha: Float
    val cacheKey: Long
}
