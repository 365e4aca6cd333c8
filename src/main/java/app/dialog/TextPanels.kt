/*
 * Forwards the panel's arguments to SplashPage inside ComposeBridge.call with the given composer,
 * after replacing nulls; variant is passed on as it is.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.material3.SplashPage
import app.compose.runtime.ComposeBridge

/** The play screen's text panel under its minified name, with its composer written out. */
object TextPanels {
    /**
     * [SplashPage] with the [speaker] as its title and the line as its text: "bottom" is the card
     * at the foot of the screen, "center" the full-screen centred text. A null [modifier] is the
     * default one.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NarrationPanel(
        speaker: String?,
        text: String?,
        variant: String,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // A null speaker or text becomes an empty string, and a null modifier becomes the bare
        // Modifier companion; changed and default are not read.
        ComposeBridge.call(composer) { SplashPage(speaker.orEmpty(), text.orEmpty(), variant, modifier ?: Modifier) }
    }
}
