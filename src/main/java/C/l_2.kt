package C

import androidx.compose.runtime.Composer

/** The minifier's Composer.Companion; `a` is Composer.Empty, what rememberedValue() gives for an empty slot. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
