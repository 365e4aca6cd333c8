/*
 * Holds the root's optional size and view box, left null when absent. Its children list starts
 * empty.
 */
package svg

/** The root svg element (AndroidSVG's SVG.Svg): its size and view box. */
class SvgRoot : SvgElementBase(), SvgContainer {
    @JvmField
    var width: SvgLength? = null

    @JvmField
    var height: SvgLength? = null

    @JvmField
    var viewBox: SvgBox? = null

    override val children: MutableList<Any> = ArrayList()
}
