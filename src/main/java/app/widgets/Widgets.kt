/*
 * Supplies the title and menu screens' backdrop image, overlay layer and start-menu page as
 * functions that take an explicit Composer. drawImage and pageContent compose through
 * ComposeBridge.call. ambientLayer forwards to ComposeSupport.defaultContentHost along with its
 * flags. pageContent draws nothing unless every one of its inputs is present.
 */
package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.material.ComposeSupport
import app.compose.runtime.ComposeBridge
import app.menu.PagerMenuOverlay
import app.model.PageModel
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.PrologueAction

/** Pieces of the title and menu screens that R8 merged into one holder; each member names what it is. */
object Widgets {
    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale = Crop): the
     * screen backdrop, cropped to fill.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawImage(painter: Painter, modifier: Modifier, alignment: Alignment, composer: Composer, changed: Int, default: Int) {
        // The default bits are not read here, so the given alignment is always used, unlike
        // StoryWidgets.BackgroundImage.
        ComposeBridge.call(composer) { Image(painter, null, modifier, alignment, ContentScale.Crop) }
    }

    /** The title overlay layer: ComposeSupport.defaultContentHost (a full-size box with the overlay). */
    @JvmStatic
    fun ambientLayer(modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier becomes the empty Modifier, so the host still composes, just without
        // extra modifiers.
        ComposeSupport.defaultContentHost(modifier ?: Modifier, composer, changed)
    }

    /**
     * The start menu page (PagerMenuOverlay) as its restart (StoryScreenContent2 kind 2) calls it:
     * [page] with the new-story action and flags, the continue action [onContinue] and the four
     * tiles. Without a page or continue action there is no menu to show.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pageContent(
        page: PageModel?,
        onLoad: PrologueAction?,
        onStoryMap: PrologueAction?,
        onContinue: AutoSaveStarter?,
        onGallery: PrologueAction?,
        onSettings: PrologueAction?,
        composer: Composer,
        changed: Int,
    ) {
        // A single null among the page and the five actions makes the whole call a no-op. For
        // example, a page with a continue action but no gallery action still shows no menu.
        if (page == null || onContinue == null || onLoad == null || onStoryMap == null || onGallery == null || onSettings == null) return
        ComposeBridge.call(composer) {
            // The arguments follow PagerMenuOverlay's order, not this function's: settings comes
            // before story map and gallery, and both flags are read from the page.
            PagerMenuOverlay(
                page.onNewStory, onContinue, onLoad, onSettings, onStoryMap, onGallery,
                page.hasSavedProgress, page.isNewStory,
            )
        }
    }
}
