/*
 * Fills a lazy list with a fixed leading item, then one lazy item per chapter, then a fixed
 * trailing item, in that order.
 */
package app.story.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.data.Chapter

class SectionsColumnContent(
    val chapters: List<Chapter>,
    val sectionRenderer: SectionRenderer,
    val sectionStates: Map<*, *>,
    val unlockedNodes: Set<*>,
    val onOpenChapter: (Chapter) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val chapters = this.chapters
        val sectionStates = this.sectionStates
        val unlockedNodes = this.unlockedNodes
        val onOpenChapter = this.onOpenChapter
        lazyListScope.item(content = LambdaHolder.primaryLambda)
        val size = chapters.size
        val c_ = ListItemKeyLambda(chapters, 2)
        val o_ = ChapterPageItem(chapters, sectionRenderer, chapters, sectionStates, unlockedNodes, onOpenChapter)
        val a_ = composableLambdaInstance(-1091073711, true, o_)
        // The row count is chapters.size, so an empty chapter list still shows the leading and
        // trailing items.
        lazyListScope.items(size, null, c_, a_)
        lazyListScope.item(content = LambdaHolder.secondaryLambda)
    }
}
