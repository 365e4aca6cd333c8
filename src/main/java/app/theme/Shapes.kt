package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The type of the pill shape (the skip button). */
typealias PillShape = RoundedCornerShape

/** Shapes the decompiled story screen reads. */
object Shapes {
    /** Fully rounded ends: NagiRadius.pill. */
    val pill: PillShape = RoundedCornerShape(NagiRadius().pill.dp)
}
