/*
 * Fills a lazy list for one chapter. It adds a header item built from the chapter, then the
 * chapter's sections, then a closing item built from the chapter, the full chapter list and the
 * open handler. The chapter id decides how the sections appear: either as one combined item or as
 * one lazy item per section.
 */
package app.story.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.material3.ScreenContentLambda
import app.data.Chapter

class ChapterListContent2(
    val chapter: Chapter,
    val sectionStates: Map<*, *>,
    val sectionRenderer: SectionRenderer,
    val chapterRenderer: ChapterRenderer,
    val chapters: List<Chapter>,
    val onOpenChapter: ChapterOpenHandler
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val sectionStates = this.sectionStates
        val chapters = this.chapters
        val s_ = ScreenContentLambda(1, chapter)
        lazyListScope.item(content = composableLambdaInstance(1198571107, true, s_))
        // part7 and part8 show all their sections in one item instead of one item per section
        if (chapter.id == "part7" || chapter.id == "part8") {
            val j_ = SectionListItem(chapter, sectionStates, sectionRenderer, chapterRenderer)
            lazyListScope.item(content = composableLambdaInstance(1394690878, true, j_))
        } else {
            val sections = chapter.sections
            val size = sections.size
            val c_ = ListItemKeyLambda(sections, 1)
            val d_ = SectionItemContent(sections, sectionStates, chapter, sectionRenderer, chapterRenderer, 1)
            val a_ = composableLambdaInstance(-1091073711, true, d_)
            // The item count is sections.size, so a chapter with no sections adds no rows between
            // the header and closing items. Rows are keyed through ListItemKeyLambda, and the
            // content type is null.
            lazyListScope.items(size, null, c_, a_)
        }
        val l_ = SettingsScreen(chapter, chapters, onOpenChapter, 0)
        lazyListScope.item(content = composableLambdaInstance(-133982438, true, l_))
    }
}
