package app.compose.runtime

/** A read-only state of any value. */
typealias StateValue = androidx.compose.runtime.State<Any?>
