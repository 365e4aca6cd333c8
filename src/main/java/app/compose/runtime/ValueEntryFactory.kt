/*
 * Returns the given entry when its value equals the new value; otherwise, including when the entry
 * is null, it creates a new ValueEntry.
 */
package app.compose.runtime

class ValueEntryFactory(
    indentFactory: (() -> String),
) : EntryFactory(indentFactory) {
    override fun findOrCreate(value: Any?, entry: StateEntry?): StateEntry {
        return when {
            entry != null && entry.value == value -> entry

            else -> ValueEntry(value)
        }
    }
}
