/*
 * Draws one row of a lazy list in one of two modes, chosen by kind. Kind 0 shows a recap line with
 * three text styles and a flag marking the final row. Kind 1 shows a chapter section node with its
 * lock state, completion, number and label, plus a connector to the next section. Untyped
 * constructor slots are cast back by kind, and the Function4 invoke lets an instance serve
 * directly as a lazy items body.
 */
package app.story.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import app.data.Chapter
import app.data.ChapterSection
import app.data.SectionState

internal class SectionItemContent(
    private val items: List<*>,
    private val values: Any,
    private val owner: Any,
    private val labelFor: Any,
    private val callbacks: Any,
    private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /** As the body of a list's items (ChapterListContent2): draws row [index]. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        ComposeBridge.call(composer, changed) { invoke(index) }
    }

    @Composable
    operator fun invoke(index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as RecapItem
                // An item counts as last when it is at the final index of the full list.
                val allItems = values as List<*>
                RecapLine(
                    item,
                    index == allItems.lastIndex,
                    owner as TextStyle,
                    labelFor as TextStyle,
                    callbacks as TextStyle
                )
            }
            else -> {
                val section = items[index] as ChapterSection
                val chapter = owner as Chapter
                val states = values as Map<String, SectionState>
                // Section states are keyed by chapter id and zero-based index joined by a colon; a
                // missing key counts as LOCKED.
                val sectionState = states["${chapter.id}:$index"] ?: SectionState.LOCKED
                val completed = section.startNode in completedNodes
                // The shown number is one-based and padded to two digits: index 0 gives 01, and
                // index 11 gives 12.
                val number = (index + 1).toString().padStart(2, '0')
                // A progress above one half puts the node on the right side; the same value is
                // also passed as its offset.
                val rightSide = progress(index) > 0.5f
                val offset = progress(index)
                val label = (labelFor as (String) -> String)(section.startNode)
                val handler = callbacks as SectionStateHandler
                // The click lambda is rebuilt when the handler, section, index or state changes,
                // so a click always reports the current state.
                val onClick = remember(handler, section, index, sectionState) {
                    { handler.onCompleted(section, index, sectionState) }
                }
                SectionItem(section, number, sectionState, completed, rightSide, offset, label, onClick)
                // Connect this node to the next one in the chapter
                if (index < chapter.sections.lastIndex) {
                    val next = chapter.sections[index + 1]
                    val nextState = states["${chapter.id}:${index + 1}"] ?: SectionState.LOCKED
                    SectionConnector(
                        progress(index),
                        progress(index + 1),
                        completed,
                        next.startNode in completedNodes,
                        nextState != SectionState.LOCKED
                    )
                }
            }
        }
    }
}
