package app.ui

/** Compose's Modifier under the name the content lambdas import. */
typealias Modifier = androidx.compose.ui.Modifier
