package svg

/** A rectangle in SVG user units (AndroidSVG's SVG.Box); -1 everywhere means unknown. */
class SvgBox(
    @JvmField val minX: Float,
    @JvmField val minY: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
)
