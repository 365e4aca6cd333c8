package geometry

import androidx.compose.ui.geometry.Rect

/** A rectangle given by its left, top, right and bottom edges. */
typealias RectValue = Rect
