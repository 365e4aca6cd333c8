/*
 * Holds a text paint at size 10 for measuring, and a per-thread StringBuilder slot that reads null
 * until a thread stores a builder there.
 */
package emoji

import android.text.TextPaint

/**
 * Asks the system font whether it can draw an emoji (emoji2's DefaultGlyphChecker): the paint to
 * measure with, and one reusable builder per thread.
 */
class GlyphChecker {
    @JvmField
    val textPaint: TextPaint = TextPaint().apply { textSize = 10f }

    companion object {
        @JvmField
        val stringBuilder: ThreadLocal<StringBuilder> = ThreadLocal()
    }
}
