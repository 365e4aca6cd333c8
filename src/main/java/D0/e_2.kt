package D0

import androidx.compose.ui.unit.Dp

/** The minifier's Dp statics as the data classes' equals and toString call them (Dp as float). */
object e_2 {
    /** Dp.equals-impl0: two Dp values are equal. */
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** Dp.toString-impl: "8.0.dp". */
    @JvmStatic
    fun b(value: Float): String = Dp(value).toString()
}
