/*
 * Dispatches one composable call by kind over untyped captured values. Kinds 0 and 1 cast the
 * values to chapter-list inputs and call ChapterRouteBody or ChapterRouteOverview. Any other kind
 * treats them as a page model plus actions for Widgets.pageContent. The same six fields therefore
 * carry different types per kind, so a caller must supply values matching the kind it picks.
 */
package app.story.ui

import app.compose.runtime.ComposeRuntimeKt
import app.compose.runtime.Composer
import app.lists.LazyListState
import app.model.PageModel
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.PrologueAction
import app.widgets.Widgets
import kotlin.jvm.functions.Function2

/**
 * FilePath is taken as a plain constructor parameter and is not kept. Each branch passes a fixed
 * flag value through updateChangedFlags.
 */
class StoryScreenContent2(
    val chapters: Any?,
    val unlockedNodes: Any?,
    val sectionStates: Any?,
    val listState: Any?,
    val onChapterAction: Function<*>?,
    val onOpenChapter: Function<*>?,
    FilePath: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // These casts throw if a field is null or of another type. The list, set, map,
                // list state and open callback are required for kinds 0 and 1, while the renderer
                // may be null.
                val section = chapters as List<*>
                val chapterItems = unlockedNodes as Set<*>
                val sectionStateItems = sectionStates as Map<*, *>
                val listStateValue = listState as LazyListState
                val renderSection = onChapterAction as SectionRenderer?
                @Suppress("UNCHECKED_CAST")
                val openSection = onOpenChapter as (Any?) -> Unit

                ChapterRouteBody(
                    section,
                    chapterItems,
                    sectionStateItems,
                    listStateValue,
                    renderSection,
                    openSection,
                    composer,
                    ComposeRuntimeKt.updateChangedFlags(3657),
                )
            }
            1 -> {
                val section = chapters as List<*>
                val chapterItems = unlockedNodes as Set<*>
                val sectionStateItems = sectionStates as Map<*, *>
                val listStateValue = listState as LazyListState
                val renderSection = onChapterAction as SectionRenderer?
                @Suppress("UNCHECKED_CAST")
                val openSection = onOpenChapter as (Any?) -> Unit

                // Same inputs and casts as the kind 0 branch; only the target differs.
                ChapterRouteOverview(
                    section,
                    chapterItems,
                    sectionStateItems,
                    listStateValue,
                    renderSection,
                    openSection,
                    composer,
                    ComposeRuntimeKt.updateChangedFlags(3657),
                )
            }
            else -> {
                // Every cast here is nullable, so nulls pass through to pageContent, and only a
                // non-null value of the wrong type throws.
                val page = chapters as PageModel?
                val firstAction = unlockedNodes as PrologueAction?
                val changedFlags = ComposeRuntimeKt.updateChangedFlags(9)
                Widgets.pageContent(
                    page,
                    firstAction,
                    sectionStates as PrologueAction?,
                    listState as AutoSaveStarter?,
                    onChapterAction as PrologueAction?,
                    onOpenChapter as PrologueAction?,
                    composer,
                    changedFlags,
                )
            }
        }
    }
}
