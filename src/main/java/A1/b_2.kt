package A1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import app.data.invalidate
import app.data.invalidateType

/**
 * R8 outlines of the inline Layout expansion. The project already holds them, renamed, in
 * app/data/Helpers.kt; these hand on to those.
 */
object b_2 {
    /** updateRememberedValue(hash); apply(hash, setKeyHash). */
    @JvmStatic
    fun p(hash: Int, composer: Composer, value: Int, setKeyHash: (Any?, Any?) -> Unit) =
        invalidateType(hash, composer, value, setKeyHash)

    /** materializer(updater, composer, changed); startReplaceableGroup(key). */
    @JvmStatic
    fun q(changed: Int, materializer: ComposableLambda, updater: SkippableUpdater<Any>, composer: Composer, key: Int) =
        invalidate(changed, materializer, updater, composer, key)

    /** Four end(isNode) calls, closing a layout's content group, node and groups. */
    @JvmStatic
    fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        invalidateType(composer, first, second, third, fourth)
}
