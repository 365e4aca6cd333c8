/*
 * Exposes the standard coroutine suspension sentinel as a static field for Java callers.
 */
package coroutines

/** The value a suspending call returns when it suspended. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
