/*
 * Holds the same Composer.Empty object as ComposerEmptyValue.empty, under a second name.
 */
package app.compose.runtime

/** Composer.Empty, what rememberedValue() gives for an empty slot. */
object EmptySlot {
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty
}
