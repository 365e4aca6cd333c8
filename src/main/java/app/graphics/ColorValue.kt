package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * Operations on a Compose Color held packed, as the raw `long` that Java and the decompiled code
 * keep colours in (Color is a value class, so Java cannot call its members).
 */
object ColorValue {
    /** Color.copy(alpha = alpha) of a packed colour. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.Unspecified as its packed long, the "no colour" value. */
    @JvmField
    val unset: Long = Color.Unspecified.value.toLong()

    /** Color.Transparent as its packed long. */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** The box: the Color whose packed value is [packed] (`ColorValue(packed)`). */
    operator fun invoke(packed: Long): Color = Color(packed.toULong())
}
