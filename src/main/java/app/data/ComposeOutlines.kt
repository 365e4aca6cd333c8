package app.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda

/**
 * R8 outlines that the play and review screens call, under the names they use; they hand on to
 * the outlines in Helpers.kt.
 */
object ComposeOutlines {
    /** updateRememberedValue(hash); apply(hash, setKeyHash). */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) =
        updateCompoundKeyHash(hash, composer, value, setter)

    /** materializer(updater, composer, changed); startReplaceableGroup(key). */
    @JvmStatic
    fun startContent(changed: Int, content: ComposableLambda, updater: SkippableUpdater<Any>, composer: Composer, key: Int) =
        materializeContent(changed, content, updater, composer, key)

    /** Four end(isNode) calls, closing a layout's content group, node and groups. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endLayoutGroups(composer, first, second, third, fourth)

    /** first + second + third, the skip dialog's message. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = app.data.concat(first, second, third)
}
