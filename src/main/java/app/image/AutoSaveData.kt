/*
 * Draws a coil AsyncImage from a prepared request, with no content description, passing the
 * caller's composer through ComposeBridge.
 */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** coil-compose's AsyncImage under the name R8 gave it in the title overlay (not save data). */
object AutoSaveData {
    /** AsyncImage(request, contentDescription = null, modifier). */
    @JvmStatic
    fun image(request: ImageRequest, modifier: Modifier, composer: Composer) {
        ComposeBridge.call(composer) { AsyncImage(request, null, modifier) }
    }
}
