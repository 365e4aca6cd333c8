/*
 * Copies one captured enabled value onto the callback each time it runs, and holds no other state.
 */
package backhandler

/** BackHandler's SideEffect: applies [enabled] to the callback after each composition. */
class EnableUpdater(private val callback: BackCallbackImpl, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}
