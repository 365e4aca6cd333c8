/*
 * Makes Composer.Empty a Java field; remembered values are compared with it by identity.
 */
package app.compose.runtime

/** Composer.Empty, what rememberedValue() gives for an empty slot, under the name the content lambdas use. */
object ComposerEmptyValue {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
