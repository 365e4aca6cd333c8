package svg

/** Thrown for a malformed SVG document: AndroidSVG's SVGParseException. */
typealias SvgParseException = com.caverock.androidsvg.SVGParseException
