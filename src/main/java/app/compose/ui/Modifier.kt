package app.compose.ui

/** Compose UI's Modifier under the name the lambda and text files import. */
typealias Modifier = androidx.compose.ui.Modifier
