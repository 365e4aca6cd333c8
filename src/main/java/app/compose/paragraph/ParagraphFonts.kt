/*
 * Pairs a paragraph's font resolver with the typeface chain it tracks.
 */
package app.compose.paragraph

import app.compose.font.FontResolver
import app.compose.text.ChainedValue

/**
 * The font state of a paragraph (ui-text's AndroidParagraphIntrinsics): the resolver its spans
 * use and the chain of typefaces that may still change.
 */
class ParagraphFonts(@JvmField val resolver: FontResolver) {
    /**
     * Null until a tracker is assigned; it can be replaced later.
     */
    @JvmField
    var typefaceTracker: ChainedValue? = null
}
