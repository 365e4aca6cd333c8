package paint

/** Paint checks: androidx.core's PaintCompat (hasGlyph). */
typealias PaintHelper = androidx.core.graphics.PaintCompat
