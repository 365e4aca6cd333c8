package app.graphics

/** The shader brush a text foreground style paints with. */
typealias PaintValue = androidx.compose.ui.graphics.ShaderBrush
