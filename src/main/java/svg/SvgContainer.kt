/*
 * Gives elements that hold children a single list view of them.
 */
package svg

/** An SVG element with child nodes (AndroidSVG's SVG.SvgContainer). */
interface SvgContainer {
    val children: List<Any>
}
