package app.compose.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The font constants that ComposeSupport reads as fonts.FontFamilies / fonts.FontWeightValue.
 * ComposeSupport imports them under those names from here: a top-level package "fonts" would put
 * a fonts/ folder on the class path, which Robolectric's native runtime takes for its system fonts.
 */
object FontFamilyConstants {
    /** FontFamily.Serif, the face of the screens' titles and body text. */
    @JvmField
    val SERIF: FontFamily = FontFamily.Serif
}

/** FontWeight constants. */
object FontWeightConstants {
    /**
     * The weight of the ending screen's tag. R8 kept only its field name; it stands next to
     * Normal among FontWeight's statics, which makes it Medium.
     */
    @JvmField
    val EMPHASIS: FontWeight = FontWeight.Medium
}
