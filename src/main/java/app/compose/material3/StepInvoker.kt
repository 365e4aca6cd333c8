/*
 * Kind 0 runs the nullable payload callback, drops its result and returns Unit; other kinds return
 * the payload list's size, raised to 1 when the list is empty.
 */
package app.compose.material3

class StepInvoker(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (payload as (() -> Any?)?)?.invoke()
            Unit
        }
        // Page count, never below one
        else -> maxOf((payload as List<*>).size, 1)
    }
}
