package runtime

import androidx.compose.runtime.Composer

/** Composer constants. */
object ComposerValues {
    /** `Composer.Empty`: what rememberedValue() returns for a slot that holds nothing yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
