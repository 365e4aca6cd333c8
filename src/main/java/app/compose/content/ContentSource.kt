package app.compose.content

/** The image an icon draws: Compose's ImageVector. */
typealias ContentSource = androidx.compose.ui.graphics.vector.ImageVector
