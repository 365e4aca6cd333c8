/*
 * Runs a disposable effect when it is remembered and disposes its result when it is forgotten,
 * keeping that result in between.
 */
package runtime

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

/**
 * The remembered object behind DisposableEffect (the runtime's own class is private): it runs
 * [effect] when it is remembered and disposes the result when it is forgotten.
 */
class DisposableEntry(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        // A new scope is created for each run, and the effect's result is kept until the entry is
        // forgotten.
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        // The null check covers a forget that comes without an earlier remember.
        result?.dispose()
        // Resetting to null keeps a repeated forget from disposing the same result twice.
        result = null
    }

    // An abandoned entry was never remembered, so there is nothing to dispose.
    override fun onAbandoned() {}
}
