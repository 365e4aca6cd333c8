/*
 * Stores a text or chapter with a modifier and, when invoked, renders it as a caption, centered
 * text, a title label or a chapter item, according to kind. Kinds 0 to 2 cast the value to String,
 * and any other kind expects a Chapter. The invocation's own changed argument is ignored, and the
 * stored flags are forwarded with bit 1 set.
 */
package app.compose.material3

import app.compose.runtime.Composer
import app.compose.runtime.ComposeRuntimeKt
import app.data.Chapter
import app.story.ui.ChapterItem
import app.story.ui.TitleLabel
import app.ui.Modifier

class TextContent(private val text: Any?, private val modifier: Modifier?, private val changedFlags: Int, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when(kind){
            0 -> {
                CaptionText(
                    text as String,
                    modifier as Modifier,
                    composer,
                    ComposeRuntimeKt.changedFlags(changedFlags or 1),
            ) 
            }
            1 -> {
                CenterText(
                    text as String,
                    modifier as Modifier,
                    composer,
                    ComposeRuntimeKt.changedFlags(changedFlags or 1),
                )

            }
            2 -> {
                TitleLabel(
                    text as String,
                    modifier as Modifier,
                    composer,
                    ComposeRuntimeKt.changedFlags(changedFlags or 1),
                )
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, so a String stored with such a kind
                // fails the cast at invoke time.
                ChapterItem(
                    text as Chapter,
                    modifier as Modifier,
                    composer,
                    ComposeRuntimeKt.changedFlags(changedFlags or 1)
                )
            }
        }
    }
}
