package app.compose.state

/** A value held in Compose state. */
typealias ValueHolder = androidx.compose.runtime.State<Any?>
