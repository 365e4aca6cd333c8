package app.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda

/**
 * R8 outlines that the name-entry field calls, under the names it uses; they hand on to the
 * outlines in Helpers.kt.
 */
object LayoutOutlines {
    /** updateRememberedValue(hash); apply(hash, setKeyHash). */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) =
        updateCompoundKeyHash(hash, composer, value, setter)

    /** materializer(updater, composer, changed); startReplaceableGroup(key). */
    @JvmStatic
    fun materialize(changed: Int, content: ComposableLambda, updater: SkippableUpdater<Any>, composer: Composer, key: Int) =
        materializeContent(changed, content, updater, composer, key)

    /** Four end(isNode) calls, closing a layout's content group, node and groups. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endLayoutGroups(composer, first, second, third, fourth)
}
