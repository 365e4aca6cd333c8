/*
 * Static entry points to Compose runtime helpers: a changed-flags update, a node updater that
 * writes only on change, a state factory and a launched effect. N and d work on the caller's
 * current Composer. N uses one remembered slot per call, so its calls must run in the same order
 * on every composition for the comparison to read the right slot.
 */
package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import app.compose.runtime.ChangedFlags
import app.compose.runtime.ComposeBridge
import kotlinx.coroutines.CoroutineScope

/**
 * A static holder that R8 merged from several runtime classes (Updater, RecomposeScopeImpl,
 * SnapshotState, Effects); each member names its source.
 */
object r_2 {
    /** updateChangedFlags(flags), reached through Java because it is PublishedApi internal. */
    @JvmStatic
    fun P(flags: Int): Int = ChangedFlags.update(flags)

    /**
     * Updater.set(value, block) (parameters permuted by R8): when inserting or when [value] differs
     * from the remembered one, remembers it and applies [block] to the current node.
     */
    @JvmStatic
    fun N(composer: Composer, block: (Any?, Any?) -> Unit, value: Any?) {
        // While inserting there is no earlier value to compare, so the block always runs.
        // Otherwise it runs only on a change: passing the same value again on recomposition skips
        // it.
        if (composer.inserting || composer.rememberedValue() != value) {
            // The value is stored before the block runs, so the next composition compares against
            // it.
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value, block)
        }
    }

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun G(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** LaunchedEffect(key, block) (permuted, $changed removed by R8), through the shared bridge. */
    @JvmStatic
    fun d(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
        // The effect is keyed on key: its block starts when it enters composition, and is
        // cancelled and started again whenever key changes.
        ComposeBridge.call(composer) { LaunchedEffect(key, block) }
    }
}
