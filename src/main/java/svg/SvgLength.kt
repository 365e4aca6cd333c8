/*
 * Pairs a number with its unit code. isZero and floatValue read the raw number and ignore the
 * unit.
 */
package svg

/**
 * An SVG length (AndroidSVG's SVG.Length). [unit] uses the codes of Helpers.parseUnit: 1 px,
 * 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 percent.
 */
class SvgLength(@JvmField val value: Float, @JvmField val unit: Int) {
    fun isZero(): Boolean = value == 0f

    fun floatValue(): Float = value
}
