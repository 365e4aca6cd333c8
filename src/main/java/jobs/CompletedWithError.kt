/*
 * Holds the failure of a completed coroutine; the handled flag is fixed at construction, and
 * toString shows only the cause.
 */
package jobs

/**
 * kotlinx.coroutines' CompletedExceptionally (internal there): the state of a coroutine that
 * completed with [cause]; [handled] tells whether the failure was already handled.
 */
open class CompletedWithError(@JvmField val cause: Throwable, @JvmField val handled: Boolean) {
    override fun toString(): String = "CompletedWithError[$cause]"
}
