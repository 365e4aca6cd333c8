package app.compose.text.style

/** The style of a span of text: Compose's SpanStyle. */
typealias SpanStyleSpec = androidx.compose.ui.text.SpanStyle
