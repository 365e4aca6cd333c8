package app.compose.font

/** A font style (normal or italic): Compose's FontStyle. */
typealias FontSet = androidx.compose.ui.text.font.FontStyle
