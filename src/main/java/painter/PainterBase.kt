package painter

import androidx.compose.ui.graphics.painter.Painter

/** The Compose Painter. */
typealias PainterBase = Painter
