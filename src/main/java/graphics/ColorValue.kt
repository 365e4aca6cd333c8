package graphics

import androidx.compose.ui.graphics.Color

/**
 * The Compose Color. The decompiled screens hold colours as packed Longs (the compiled form of
 * the value class); `ColorValue(packed)` boxes one into a Color, and the statics below work on
 * packed values. ComposeSupport.kt reaches the statics through `import graphics.*`.
 */
typealias ColorValue = Color

/** The box: the Color whose packed value is [packed]. */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

/** `Color.copy(alpha = alpha)` on a packed colour. */
fun Color.Companion.withAlpha(color: Long, alpha: Float): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.TRANSPARENT: Long
    get() = Transparent.value.toLong()

/** Color.Black, packed. */
val Color.Companion.BLACK: Long
    get() = Black.value.toLong()
