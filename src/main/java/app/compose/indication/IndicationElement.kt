package app.compose.indication

import androidx.compose.ui.Modifier

/** Draws an indication's state over the content (foundation's IndicationModifier). */
class IndicationElement(state: Any) : Modifier by (state as Modifier)
