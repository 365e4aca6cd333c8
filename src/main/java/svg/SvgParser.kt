/*
 * Parses an SVG stream with AndroidSVG and keeps only the root's size and view box, wrapped in a
 * new ObjectHolder stored in document. The holder is assigned last, so a parse that throws leaves
 * document as it was. document must be read only after parse returns.
 */
package svg

import app.compose.runtime.ObjectHolder
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * Reads an SVG stream into a document holder (AndroidSVG's SVGParser, whose tree is not public).
 * The fields are the parser's state, reset before each parse. AndroidSVG does the XML work here;
 * the document keeps the root's size and view box, which is what the holder reads.
 */
class SvgParser {
    @JvmField var document: ObjectHolder? = null
    @JvmField var currentElement: SvgContainer? = null
    @JvmField var ignoring: Boolean = false
    @JvmField var inMetadata: Boolean = false
    @JvmField var metadataTag: String? = null
    @JvmField var metadataText: StringBuilder? = null
    @JvmField var inStyle: Boolean = false
    @JvmField var styleText: StringBuilder? = null

    @Throws(SvgParseException::class)
    fun parse(input: InputStream) {
        // Reads the whole stream at once and throws on malformed input before any field changes.
        val svg = SVG.getFromInputStream(input)
        // Sizes arrive already resolved to pixels, so they are stored with unit 1; width 24
        // becomes SvgLength(24f, 1).
        val root = SvgRoot()
        // AndroidSVG reports a missing or relative size as -1; such sizes stay unset here.
        root.width = svg.documentWidth.takeIf { it >= 0f }?.let { SvgLength(it, 1) }
        root.height = svg.documentHeight.takeIf { it >= 0f }?.let { SvgLength(it, 1) }
        // The RectF edges become min x, min y, width and height, so viewBox 0 0 24 24 gives
        // SvgBox(0, 0, 24, 24). A missing view box stays null.
        root.viewBox = svg.documentViewBox?.let { SvgBox(it.left, it.top, it.width(), it.height()) }
        // Kind 0 holds a document: the root, and the id lookups cached by resolveReference.
        document = ObjectHolder(root, null, HashMap<String, SvgElementBase?>(), 0)
    }
}
