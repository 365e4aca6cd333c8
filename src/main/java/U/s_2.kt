package U

import androidx.compose.ui.graphics.Color

/**
 * The minifier's Color value class seen from outside: its statics work on packed Color values held
 * as Long, and `s_2(packed)` boxes such a value back into a Color.
 */
object s_2 {
    /** Color.copy(alpha = alpha) on a packed value. */
    @JvmStatic
    fun a(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The box: the Color whose packed value is [packed]. */
    operator fun invoke(packed: Long): Color = Color(packed.toULong())

    /** Color.Black, packed. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White, packed. */
    @JvmField
    val c: Long = Color.White.value.toLong()

    /** Color.Transparent, packed. */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()
}
