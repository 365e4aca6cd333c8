package app.graphics

/**
 * Stroke the glyphs' outlines (Compose's Stroke). [cap] and [join] are the int codes of StrokeCap
 * (0 butt, 1 round, 2 square) and StrokeJoin (0 miter, 1 round, 2 bevel).
 */
class StrokeStyle(
    val width: Float = 0f,
    val miterLimit: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
) : PaintStyle()
