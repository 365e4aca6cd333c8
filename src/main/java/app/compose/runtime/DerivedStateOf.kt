package app.compose.runtime

/** Compose's derivedStateOf for the files that import this package whole. */
fun derivedStateOf(calculation: StateCalculation): StateValue =
    androidx.compose.runtime.derivedStateOf(calculation)
