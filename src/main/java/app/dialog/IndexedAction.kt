/*
 * Each instance does nothing when invoked; kind is stored and never read.
 */
package app.dialog

/**
 * The HUD's save action during a replay: it does nothing, because a replay must not be saved
 * over the reader's progress. [kind] is the lambda number the play screen passes; 0 is the only one.
 */
class IndexedAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
