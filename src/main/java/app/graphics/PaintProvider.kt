package app.graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Color

/**
 * Factories of the Compose graphics values, for callers that hold colours packed (see
 * [ColorValue]).
 */
object PaintProvider {
    /** Color(argb): a 0xAARRGGBB value as a packed Compose colour. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) as a packed colour, under the name the wave drawer uses. */
    @JvmStatic
    fun colorOf(argb: Long): Long = fromArgb(argb)

    /** A new empty Path. */
    @JvmStatic
    fun newPath(): Path = Path()
}
