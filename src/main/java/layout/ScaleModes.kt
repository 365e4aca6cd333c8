/*
 * Exposes ContentScale.Fit as a static field for Java callers.
 */
package layout

import androidx.compose.ui.layout.ContentScale

/** ContentScale constants. */
object ScaleModes {
    @JvmField
    val FIT: ContentScale = ContentScale.Fit
}
