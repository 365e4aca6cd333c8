/*
 * Two composable helpers for the chapter screens, each called with an explicit Composer. picture
 * draws a painter cropped to fill its bounds, with no content description. ChapterCompleteScreen
 * forwards its two texts to ComposeSupport.chapterClearScreen. It wraps each optional callback in
 * a lambda that does nothing when the callback is null.
 */
package app.chapter

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.material.ComposeSupport
import app.compose.runtime.ComposeBridge
import app.prologue.ui.AutoSaveStarter
import app.story.ui.ChapterActions

/** Pieces of the chapter screens that R8 merged into one holder; each member names what it is. */
object ChapterScreens {
    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale = Crop): a
     * full-screen picture. Bit 3 of [default] set means the alignment was not given (Center).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun picture(painter: Painter, modifier: Modifier, alignment: Alignment?, composer: Composer, changed: Int, default: Int) {
        // Center is used when bit 3 of default is set or alignment is null. For example, default 8
        // gives Center even if an alignment was passed, while default 0 with TopStart keeps
        // TopStart.
        val align = if (default and 8 == 0 && alignment != null) alignment else Alignment.Center
        // Crop scales the picture to cover the whole area and cuts off what overflows.
        ComposeBridge.call(composer) { Image(painter, null, modifier, align, ContentScale.Crop) }
    }

    /**
     * The chapter-clear screen (ContentDispatcher kind 2): ComposeSupport.chapterClearScreen, with
     * the start screen's auto save as "home" and [onNext] as the next chapter.
     */
    @JvmStatic
    fun ChapterCompleteScreen(
        name: String,
        title: String,
        onHome: AutoSaveStarter?,
        onNext: ChapterActions?,
        composer: Composer,
        changed: Int,
    ) = ComposeSupport.chapterClearScreen(name, title, { onHome?.invoke() }, { onNext?.invoke() }, composer, changed)
}
