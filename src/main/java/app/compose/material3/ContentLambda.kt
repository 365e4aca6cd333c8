/*
 * Composable content that picks one of eight screens by kind and casts its stored value and
 * handler to the types that screen expects. Kinds 0 to 6 select the choice list, text button,
 * paragraphs, story view, gallery item, return-to-chapter dialog and line list, and any other kind
 * renders the game screen. Both public constructors discard their ignored and modifier arguments
 * and keep only value, handler and kind.
 */
package app.compose.material3

import app.compose.material.ComposeSupport
import app.compose.runtime.Composer
import app.compose.runtime.ComposeRuntimeKt
import app.data.Choice
import app.gallery.OffsetFactory
import app.gamestate.GameViewModel
import app.prologue.ui.ChoiceHandler
import app.prologue.ui.NavigationAction
import app.story.text.showParagraphs
import app.story.ui.GalleryItem
import app.story.ui.ParagraphAction
import app.story.ui.ResetStateAction
import app.story.ui.renderStory
import app.story.ui.showLines
import app.ui.Modifier
import app.widgets.SizeFactory

class ContentLambda private constructor(private val kind: Int,private val value: Any?,private val handler: Any?) : (Composer, Int) -> Unit {

    constructor(value: Any?, onClick: Function0<*>?, ignored: Int, kind: Int) : this(kind, value, onClick)

    constructor(list: List<*>?, handler: Function<*>?, modifier: Modifier?, ignored: Int, kind: Int) : this(kind, list, handler)

    override fun invoke(composer: Composer, changed: Int) {
        // The casts run only at invoke time, so a kind paired with a value or handler of the wrong
        // type throws ClassCastException here rather than at construction.
        when(kind){
            0 -> {
             SizeFactory.choiceList(value as List<Choice>,handler as ChoiceHandler,composer,ComposeRuntimeKt.changedFlags(9))
            }
            1 -> {
                SizeFactory.textButton(value as String,handler as () -> Unit,composer,ComposeRuntimeKt.changedFlags(1))
            }
            2 -> {
                showParagraphs(value as List<*>,handler as ParagraphAction,composer,ComposeRuntimeKt.changedFlags(9))
            }
            3 -> {
               renderStory(value as GameViewModel,handler as NavigationAction,composer,ComposeRuntimeKt.changedFlags(9))
            }
            4 -> {
                OffsetFactory.galleryItem(value as GalleryItem,handler as () -> Unit,composer,ComposeRuntimeKt.changedFlags(1))
            }
            5 ->{
                ComposeSupport.ReturnToChapterDialog(value as String,handler as ResetStateAction,composer,ComposeRuntimeKt.changedFlags(1))
            }
            6 -> {
              showLines(value as List<*>, handler as NavigationAction, composer, ComposeRuntimeKt.changedFlags(9))
            }
            else -> {
               // Any kind outside 0 to 6, including negative values, falls through to the game
               // screen.
               SizeFactory.gameScreen(value as GameViewModel,handler as NavigationAction,composer,ComposeRuntimeKt.changedFlags(9))
            }
        }
    }
}
