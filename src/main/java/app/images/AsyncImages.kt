/*
 * Shows a coil AsyncImage for the title screen, with no content description, handing the caller's
 * composer to ComposeBridge.
 */
package app.images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** coil-compose's AsyncImage as the title screen calls it with its composer. */
object AsyncImages {
    /** AsyncImage(request, contentDescription = null, modifier). */
    @JvmStatic
    fun show(request: ImageRequest, modifier: Modifier, composer: Composer) {
        ComposeBridge.call(composer) { AsyncImage(request, null, modifier) }
    }
}
