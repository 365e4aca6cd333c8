/*
 * Deferred composable content that stores its arguments and later renders a caption, a chapter
 * list or chapter sections, depending on kind. The first constructor maps its arguments by
 * position: list goes to listLambda, handler to modifier and extra to sectionStates. The second
 * constructor always uses kind 0, places the three texts in chapter, listLambda and modifier, and
 * puts the Modifier in sectionStates. The field names therefore describe their contents only for
 * some kinds, so each branch casts them to what it needs.
 */
package app.compose.material3

import app.compose.runtime.Composer
import app.compose.runtime.ComposeRuntimeKt
import app.data.Chapter
import app.story.ui.ChapterList
import app.story.ui.ChapterListLambda
import app.story.ui.ChapterSections
import app.story.ui.SectionRenderer
import app.story.ui.SectionStateHandler
import app.ui.Modifier

class DeferredContent private constructor(
    private val kind: Int,
    private val chapter: Any?,
    private val listLambda: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val sectionStates: Any?
) : (Composer, Int) -> Unit {

    constructor(
        chapter: Chapter?,
        list: Any?,
        handler: Function1<*, *>?,
        extra: Any?,
        changed: Int,
        kind: Int
    ) : this(kind, chapter, list, handler, changed, extra)

    constructor(
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        modifier: Modifier?,
        ignored: Int,
        changed: Int
    ) : this(0, firstText, secondText, thirdText, changed, modifier)

    /**
     * The incoming _changed argument is ignored and the stored changed value is used instead.
     * Kinds 1 and 2 forward it with bit 1 set, and kind 0 passes it through unchanged as the last
     * argument.
     */
    override fun invoke(composer: Composer, _changed: Int) {
        when (kind) {
            0 -> {
                CaptionContent(
                    chapter as String,
                    listLambda as String,
                    modifier as String,
                    sectionStates as Modifier,
                    composer,
                    ComposeRuntimeKt.changedFlags(385),
                    changed)
            }
            1 -> {
                ChapterList(
                    chapter as Chapter,
                    listLambda as List<Chapter>,
                    modifier as ChapterListLambda,
                    sectionStates as Modifier,
                    composer,
                    ComposeRuntimeKt.changedFlags(changed or 1)
                )
            }
            else -> {
                // Every kind other than 0 and 1 reaches this branch, which expects a map of
                // section contents and two handlers.
                ChapterSections(
                    chapter as Chapter,
                    listLambda as Map<*, *>,
                    modifier as SectionRenderer,
                    sectionStates as SectionStateHandler,
                    composer,
                    ComposeRuntimeKt.changedFlags(changed or 1)
                )
            }
        }
    }
}
