package app.prologue.ui

/**
 * A callback that takes one string: the name typed on the name-entry screen, or the id of the
 * gallery entry to open. The name-entry screen calls it as [enterStory]; the gallery list calls
 * it as a `(String) -> Unit`.
 */
interface ScreenCallbacks : (String) -> Unit {
    /** Enters the story under [name]; the same call as invoke. */
    fun enterStory(name: String) = invoke(name)
}
