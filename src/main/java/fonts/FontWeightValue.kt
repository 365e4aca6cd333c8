package fonts

import androidx.compose.ui.text.font.FontWeight

/** FontWeight constants. */
object FontWeightValue {
    /**
     * The weight of the ending screen's tag. R8 kept only its field name; it stands next to
     * Normal among FontWeight's statics, which makes it Medium.
     */
    @JvmField
    val EMPHASIS: FontWeight = FontWeight.Medium
}
