/*
 * Shared helpers for building messages from labels and integers, and for creating a
 * MutableInteractionSource stored in the composer's current remembered slot. For example,
 * describePair(3, 4, "a=", " b=") gives "a=3 b=4". builderOf returns the builder itself, so
 * callers can keep appending.
 */
package foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * R8 outlines of repeated sequences: string building for messages, and the creation of a
 * remembered MutableInteractionSource.
 */
object Builders {
    /** `StringBuilder(prefix).append(value).append(suffix)`, left open for more appends. */
    @JvmStatic
    fun builderOf(prefix: String, value: Int, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)

    /** `firstLabel + first + secondLabel + second`. */
    @JvmStatic
    fun describePair(first: Int, second: Int, firstLabel: String, secondLabel: String): String =
        firstLabel + first + secondLabel + second

    /**
     * The body of `remember { MutableInteractionSource() }` on a first composition: the new
     * source is stored in the current slot and returned.
     */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        // Storing the source in the current slot lets later recompositions read this same instance
        // back instead of creating another.
        composer.updateRememberedValue(source)
        return source
    }
}
