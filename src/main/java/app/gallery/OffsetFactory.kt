/*
 * Gives Java callers a static entry point that draws a GalleryCard for one item, handing the
 * caller's composer and changed flags to ComposeBridge.
 */
package app.gallery

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import app.story.ui.GalleryCard
import app.story.ui.GalleryItem

/**
 * The gallery's minified holder: [galleryItem] draws one gallery card from a restart lambda
 * (ContentLambda kind 4), which holds its composer explicitly.
 */
object OffsetFactory {
    @JvmStatic
    fun galleryItem(item: GalleryItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.call(composer, changed) { GalleryCard(item, onClick) }
    }
}
