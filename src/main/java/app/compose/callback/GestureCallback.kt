package app.compose.callback

/** What a tap runs. */
typealias GestureCallback = () -> Unit
