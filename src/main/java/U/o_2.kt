package U

import androidx.compose.ui.graphics.Color

/**
 * The minifier's ColorKt: the Color(...) factories. They return the packed Color value as a Long,
 * because the Java theme files and the decompiled Kotlin both keep colours as raw longs.
 */
object o_2 {
    /** Color(0xAARRGGBB) from a long literal (top byte 0x80 or more). */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(0xAARRGGBB) from an int literal (top byte below 0x80). */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()
}
