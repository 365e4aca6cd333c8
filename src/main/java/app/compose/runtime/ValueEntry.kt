package app.compose.runtime

/** The plain [StateEntry] a [ValueEntryFactory] creates for a new value. */
class ValueEntry(value: Any?) : StateEntry(value)
