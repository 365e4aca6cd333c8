package app.compose.font

/** A font family: Compose's FontFamily. */
typealias FontVariant = androidx.compose.ui.text.font.FontFamily
