/*
 * Subclasses decide how a value maps to a StateEntry. entry may be null, and what is done with it
 * is left to the subclass.
 */
package app.compose.runtime

/**
 * Finds or creates the [StateEntry] for a value. [indentFactory] supplies the indent used when
 * entries are printed for debugging.
 */
abstract class EntryFactory(@JvmField val indentFactory: () -> String) {
    abstract fun findOrCreate(value: Any?, entry: StateEntry?): StateEntry
}
