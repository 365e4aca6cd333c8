package app.compose.runtime

/** The calculation a derived state runs. */
typealias StateCalculation = () -> Any?
