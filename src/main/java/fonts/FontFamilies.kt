package fonts

import androidx.compose.ui.text.font.FontFamily

/** FontFamily constants. */
object FontFamilies {
    /** FontFamily.Serif, the face of the screens' titles and body text. */
    @JvmField
    val SERIF: FontFamily = FontFamily.Serif
}
