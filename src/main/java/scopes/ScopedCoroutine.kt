/*
 * Declares the one completion call needed from a coroutine scope, returning the state reached.
 */
package scopes

/**
 * kotlinx.coroutines' ScopeCoroutine (internal there), with the one member called here:
 * `makeCompletingOnce`, which completes it with a result and returns the state it reached.
 */
interface ScopedCoroutine {
    fun completeOnce(proposedUpdate: Any?): Any?
}
