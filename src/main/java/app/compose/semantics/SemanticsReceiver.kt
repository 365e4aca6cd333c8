package app.compose.semantics

/** The receiver of a semantics block: Compose's SemanticsPropertyReceiver. */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
