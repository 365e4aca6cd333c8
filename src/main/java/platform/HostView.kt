/*
 * Declares a host view's focus owner, typed Any, for the code that reads it.
 */
package platform

/**
 * The view that hosts a composition (AndroidComposeView, internal to Compose UI), with the one
 * member read here: its focus owner.
 */
interface HostView {
    val focusOwner: Any
}
