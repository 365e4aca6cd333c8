package app.compose.runtime

/** A remembered mutable state of any value. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
