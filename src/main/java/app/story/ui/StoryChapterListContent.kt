/*
 * Adapts one composable call into a two-argument function. Kind 0 renders chapter sections through
 * ChapterSections, and any other kind through ChapterSectionsColumn, with the captured fields
 * passed unchanged. The flags passed on are FilePath with bit 1 set, run through
 * updateChangedFlags, so both targets receive flags derived from the value captured at
 * construction.
 */
package app.story.ui

import app.compose.runtime.ComposeRuntimeKt
import app.compose.runtime.Composer
import app.data.Chapter
import app.lists.LazyListState
import kotlin.jvm.functions.Function2

class StoryChapterListContent(
    val layoutState: Chapter?,
    val chapters: List<*>,
    val sectionStates: Map<*, *>,
    val listState: LazyListState,
    val sectionLayout: SectionRenderer?,
    val onOpenChapter: SectionStateHandler?,
    val onStart: ChapterOpenHandler?,
    val FilePath: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(s: Composer, it: Int) {
        // Both branches copy the fields into locals and pass the same eight values in the same
        // order. Only the callee differs, and every kind other than 0 takes the column form.
        when (kind) {
            0 -> {
                val section = layoutState
                val navController = chapters
                val modifier = sectionStates
                val navBackStackEntry = listState
                val composer2 = s
                app.story.ui.ChapterSections(
                    section,
                    navController,
                    modifier,
                    navBackStackEntry,
                    sectionLayout,
                    onOpenChapter,
                    onStart,
                    composer2,
                    ComposeRuntimeKt.updateChangedFlags(FilePath or 1),
                )
            }
            else -> {
        val section = layoutState
        val navController = chapters
        val modifier = sectionStates
        val navBackStackEntry = listState
        val composer2 = s
        ChapterSectionsColumn(
                    section,
                    navController,
                    modifier,
                    navBackStackEntry,
                    sectionLayout,
                    onOpenChapter,
                    onStart,
                    composer2,
                    ComposeRuntimeKt.updateChangedFlags(FilePath or 1),
                )
            }
        }
    }
}
