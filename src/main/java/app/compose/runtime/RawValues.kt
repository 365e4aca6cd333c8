/*
 * Turns loosely typed arguments into Color, TextUnit and Offset by type test. A boxed value passes
 * through, a Long is unpacked, and anything else, including null, becomes the matching Unspecified
 * value. packed goes the other way for colours.
 */
package app.compose.runtime

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Turns the values that the decompiled code passes around into Compose's value classes. The
 * minified code holds a Color, TextUnit or Offset as its packed long (0L where a default was meant),
 * while newer shims hand over the boxed value class; both are accepted.
 */
object RawValues {
    /** A Color from a boxed Color or its packed long; null gives Unspecified. */
    @JvmStatic
    fun color(value: Any?): Color = when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> Color.Unspecified
    }

    /** A TextUnit from a boxed TextUnit or its packed long (type bits 1 = sp, 2 = em). */
    @JvmStatic
    fun textUnit(value: Any?): TextUnit = when (value) {
        is TextUnit -> value
        is Long -> {
            // The low 32 bits are the float's bits; for example, 0x1_4180_0000 gives 16.0.
            val number = Float.fromBits((value and 0xFFFFFFFFL).toInt())
            // Only the type byte above the value is tested. Any other type, including the 0 of a
            // default 0L, yields Unspecified.
            when (value and 0xFF00000000L) {
                // So 0x1_4180_0000 becomes 16.sp and 0x2_4180_0000 becomes 16.em.
                0x100000000L -> number.sp
                0x200000000L -> number.em
                else -> TextUnit.Unspecified
            }
        }
        else -> TextUnit.Unspecified
    }

    /** An Offset from a boxed Offset or its packed long (x in the high 32 bits). */
    @JvmStatic
    fun offset(value: Any?): Offset = when (value) {
        is Offset -> value
        is Long -> Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits((value and 0xFFFFFFFFL).toInt()))
        else -> Offset.Unspecified
    }

    /** The packed long of a Color, as the Java theme files and minified callers keep it. */
    @JvmStatic
    fun packed(color: Color): Long = color.value.toLong()
}
