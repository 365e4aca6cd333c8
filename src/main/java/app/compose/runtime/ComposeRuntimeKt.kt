/*
 * Gathers the runtime helpers that restart code calls into one object. Both flag functions
 * delegate to ChangedFlags.update. updateNode and setProperty share one remembered-slot check
 * before a node is touched.
 */
package app.compose.runtime

/**
 * The Compose runtime's top-level functions under the facade name the restart lambdas call them
 * by (`ComposeRuntimeKt.changedFlags(...)`). An object with @JvmStatic members, so Java and Kotlin
 * callers both see them.
 */
object ComposeRuntimeKt {
    /** updateChangedFlags: the flags a restart lambda passes on to the call it repeats. */
    @JvmStatic
    fun changedFlags(flags: Int): Int = ChangedFlags.update(flags)

    /** The same updateChangedFlags under its own name (StoryChapterListContent, StoryScreenContent2). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)

    /**
     * Updater.set(value, setter) on the node being built: when inserting or when [value] differs
     * from the remembered one, remembers it and applies [setter] to the node.
     */
    @JvmStatic
    fun updateNode(composer: Composer, setter: (Any?, Any?) -> Unit, value: Any?) {
        // Reads the next slot, so each node setter must run in the same order on every
        // composition. While inserting, the slot is new and the setter always runs.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            // apply queues the setter for the applier, so the node changes when the composition is
            // applied, not now.
            composer.apply<Any?, Any?>(value, setter)
        }
    }

    /** The same Updater.set under the name HeaderBackground calls it by. */
    @JvmStatic
    fun setProperty(composer: Composer, setter: (Any?, Any?) -> Unit, value: Any?) = updateNode(composer, setter, value)
}
