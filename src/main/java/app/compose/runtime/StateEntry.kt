package app.compose.runtime

/** A remembered state entry holding one value; an [EntryFactory] decides when it can be reused. */
open class StateEntry(@JvmField val value: Any?)
