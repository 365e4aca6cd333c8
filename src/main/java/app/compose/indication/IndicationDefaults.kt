package app.compose.indication

import androidx.compose.foundation.Indication

/** The indication used when none is given. */
object IndicationDefaults {
    /** Draws the content only (foundation's internal NoIndication). */
    @JvmField
    val DEFAULT: Indication = object : Indication {}
}
