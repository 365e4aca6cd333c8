/*
 * A one-property contract that exposes a focus owner's transaction state.
 */
package focus

/**
 * Compose UI's focus owner (FocusOwnerImpl, internal there), with the one member read here: the
 * state of its focus transaction.
 */
interface FocusOwnerImpl {
    val state: FocusSnapshot
}
