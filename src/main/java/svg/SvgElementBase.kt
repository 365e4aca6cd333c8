/*
 * Base that gives any SVG element an id, null until set.
 */
package svg

/** An SVG element that may carry an id (AndroidSVG's SVG.SvgElementBase). */
abstract class SvgElementBase {
    @JvmField
    var id: String? = null
}
