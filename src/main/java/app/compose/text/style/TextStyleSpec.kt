package app.compose.text.style

/** A text style: Compose's TextStyle. */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
