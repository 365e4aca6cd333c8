/*
 * Gathers small steps that inlined layouts repeat: storing a node's compound key hash,
 * materializing the modifier and opening the content group, closing the open groups at the end,
 * and building strings. beginContent and closeGroups are used as a pair around a layout's content.
 * beginContent opens a replaceable group under the given key. closeGroups must run after the
 * content, so that each group and the node around it are ended in the reverse of the order they
 * were opened.
 */
package helpers

import androidx.compose.runtime.Composer
import runtime.UpdaterHandle
import runtime.endGroup

/**
 * R8 outlines of sequences that repeat across the decompiled screens: the prologue and epilogue
 * of an inlined Layout (Box, Row, Column), and string concatenations.
 */
object ComposeHelpers {
    /**
     * Stores a new node's compound key hash: `updateRememberedValue(hash)` then
     * `apply(hash, setter)` (the body of `Updater.set` for SetCompositeKeyHash).
     */
    @JvmStatic
    fun updateCompoundKey(hash: Int, composer: Composer, value: Int, setter: (Any?, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /**
     * Materializes the layout's modifier onto its node (`materializer(updater, composer, changed)`)
     * and opens the content group under [key].
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun beginContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, updater: UpdaterHandle, composer: Composer, key: Int) {
        // The modifier is applied to the node before the content group opens, so the content is
        // composed inside a node that already has its modifier.
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /**
     * Closes an inlined layout: four `end(isNode)` calls in order (content group, node, then the
     * two replaceable groups for `false, true, false, false`).
     */
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        // Each endGroup closes the innermost open group, so the four flags must follow the nesting
        // from the inside out; a true here ends a node, and a false ends a replaceable group.
        composer.endGroup(first)
        composer.endGroup(second)
        composer.endGroup(third)
        composer.endGroup(fourth)
    }

    /** `first + second + third`. */
    @JvmStatic
    fun concat3(first: String, second: String, third: String): String = first + second + third

    /** `prefix + value`. */
    @JvmStatic
    fun appendInt(value: Int, prefix: String): String = prefix + value

    /** `prefix + value + suffix`. */
    @JvmStatic
    fun wrapInt(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
