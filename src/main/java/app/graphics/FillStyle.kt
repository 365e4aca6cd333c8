package app.graphics

/** Fill the glyphs (Compose's Fill). */
object FillStyle : PaintStyle()
