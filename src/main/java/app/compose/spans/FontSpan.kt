/*
 * A span that puts one typeface on the paint for both drawing and measuring, so measured text
 * widths match the drawn glyphs; kind is stored but never read.
 */
package app.compose.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Sets a span's typeface (ui-text's TypefaceSpan). [kind] is the minifier's merged-class id; 1 is
 * the only one used.
 */
class FontSpan(private val kind: Int, private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
