/*
 * Provides a marker object and an unwrap step for job states. unbox strips an IncompleteBox and
 * passes every other state through unchanged, including null.
 */
package jobs

/** kotlinx.coroutines' job-state markers and helpers (internal there). */
object JobStates {
    /** The marker a completing job returns while it still waits for its children. */
    @JvmField
    val WAITING_CHILDREN: Any = Symbol("COMPLETING_WAITING_CHILDREN")

    /** unboxState: a state wrapped for an incomplete job is unwrapped; any other is returned as is. */
    @JvmStatic
    fun unbox(state: Any?): Any? = if (state is IncompleteBox) state.state else state

    /** The wrapper of a state that is not complete yet. */
    class IncompleteBox(@JvmField val state: Any?)

    /**
     * Symbol is compared by identity; its name only shapes toString, which gives
     * <COMPLETING_WAITING_CHILDREN> for the marker.
     */
    private class Symbol(private val name: String) {
        override fun toString(): String = "<$name>"
    }
}
