package app.compose.geometry

import androidx.compose.ui.geometry.Offset

/** A point: Compose's Offset, whose constructor also takes the packed form. */
typealias PointValue = Offset

/** The packed form of an Offset: x's float bits in the high 32 bits, y's in the low 32. */
val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
