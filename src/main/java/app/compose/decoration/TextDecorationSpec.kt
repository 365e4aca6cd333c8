package app.compose.decoration

/** A text decoration (underline, line-through): Compose's TextDecoration. */
typealias TextDecorationSpec = androidx.compose.ui.text.style.TextDecoration
