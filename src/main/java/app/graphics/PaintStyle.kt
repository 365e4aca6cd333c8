package app.graphics

/**
 * How glyphs are drawn, fill or stroke (Compose's DrawStyle). Compose's Stroke keeps cap and join
 * as value classes, while PaintStyleSpan compares them with their int codes, so the span gets
 * this small hierarchy of its own.
 */
sealed class PaintStyle
