package app.compose.runtime

/** The Compose runtime's Composer under the second name the restart lambdas import. */
typealias UiComposer = androidx.compose.runtime.Composer
