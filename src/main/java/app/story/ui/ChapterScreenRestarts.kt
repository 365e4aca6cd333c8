/*
 * Gives the story map's composables entry points that take the composer and changed flags as plain
 * arguments. Each overload casts the loosely typed lists, maps and function objects it receives to
 * the types the composable expects. It then replaces a null optional callback with a harmless
 * default and runs the composable inside ComposeBridge.call. Inside each block, the same Kotlin
 * name resolves to the composable, because that overload has no Composer or Int parameters. The
 * casts on generic types are unchecked, so a wrong element type fails only when that element is
 * used.
 */
package app.story.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge
import app.data.Chapter
import app.data.ChapterSection
import app.data.SectionState
import app.gamestate.GameViewModel

// The restart and content lambdas of the minified build (ContentDispatcher, StoryScreenContent2,
// DeferredContent, StoryChapterListContent, SectionContent, SectionItemContent2)
// call the story map's composables with their composer and $changed written out. Kotlin source
// cannot call a @Composable that way, so each of those calls lands on one of the overloads below,
// which runs the composable through the shared ComposeBridge. The JVM names differ from the
// composables' compiled ones, which have the same parameter lists.

/** The story map route (ContentDispatcher kind 1). */
@JvmName("ChapterPagerRestart")
fun ChapterPager(
    gameViewModel: GameViewModel?,
    navigationAction: Function0<*>?,
    chapterNav: Function0<*>?,
    onChapterAction: Function3<*, *, *, *>?,
    composer: Composer,
    changed: Int
) {
    // Cast once outside the bridge so the block captures a typed function. A null handler stays
    // null, and the wrapper below then turns a section tap into a no-op.
    @Suppress("UNCHECKED_CAST")
    val action = onChapterAction as ((Chapter, Int, ChapterSection) -> Unit)?
    ComposeBridge.call(composer, changed) {
        // requireNotNull throws IllegalArgumentException when no view model was passed. All three
        // callbacks are rewrapped as non-null lambdas that forward to the originals, so a missing
        // navigation action, chapter action or handler silently drops its event instead of
        // crashing.
        ChapterPager(
            requireNotNull(gameViewModel),
            { navigationAction?.invoke() },
            { chapterNav?.invoke() },
            { chapter, index, section -> action?.invoke(chapter, index, section) }
        )
    }
}

/** The chapter grid of the route (StoryScreenContent2 kind 0). */
@Suppress("UNCHECKED_CAST")
@JvmName("ChapterRouteBodyRestart")
fun ChapterRouteBody(
    chapters: List<*>,
    unlockedNodes: Set<*>,
    sectionStates: Map<*, *>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer?,
    onOpenChapter: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    ComposeBridge.call(composer, changed) {
        // A missing section renderer becomes { null }, a renderer that returns null whatever it is
        // given. onOpenChapter is passed on as it is.
        ChapterRouteBody(
            chapters as List<Chapter>,
            unlockedNodes as Set<String>,
            sectionStates as Map<String, SectionState>,
            listState,
            sectionRenderer ?: { null },
            onOpenChapter
        )
    }
}

/** The zig-zag chapter overview (StoryScreenContent2 kind 1). */
@Suppress("UNCHECKED_CAST")
@JvmName("ChapterRouteOverviewRestart")
fun ChapterRouteOverview(
    chapters: List<*>,
    unlockedNodes: Set<*>,
    sectionStates: Map<*, *>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer?,
    onOpenChapter: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    ComposeBridge.call(composer, changed) {
        // Uses the same casts and the same null-renderer default as ChapterRouteBody; only the
        // composable it calls differs.
        ChapterRouteOverview(
            chapters as List<Chapter>,
            unlockedNodes as Set<String>,
            sectionStates as Map<String, SectionState>,
            listState,
            sectionRenderer ?: { null },
            onOpenChapter
        )
    }
}

/** The chapter bar under its list-item name (DeferredContent kind 1): [ChapterNavBar]. */
@Suppress("UNCHECKED_CAST")
@JvmName("ChapterListRestart")
fun ChapterList(
    chapter: Chapter,
    chapters: List<Chapter>,
    onNavigate: Function1<*, *>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    // The cast cannot fail here because function types are erased. A handler written for another
    // argument type fails only when the bar calls it with a Chapter.
    val navigate = onNavigate as (Chapter) -> Unit
    // The list-item name maps to ChapterNavBar; the four arguments keep their order.
    ComposeBridge.call(composer, changed) { ChapterNavBar(chapter, chapters, navigate, modifier) }
}

/** One chapter's route timeline with its tap handler (DeferredContent kind 2). */
@Suppress("UNCHECKED_CAST")
@JvmName("ChapterSectionListRestart")
fun ChapterSections(
    chapter: Chapter,
    sectionStates: Map<*, *>,
    sectionRenderer: SectionRenderer,
    handler: SectionStateHandler,
    composer: Composer,
    changed: Int
) {
    ComposeBridge.call(composer, changed) {
        // ChapterSectionList takes the ChapterRenderer interface, which SectionStateHandler
        // implements, so the cast hands the same object over as that type. The states map is cast
        // to Map<String, SectionState> unchecked.
        ChapterSectionList(chapter, sectionStates as Map<String, SectionState>, sectionRenderer, handler as ChapterRenderer)
    }
}

/**
 * The zoomed-in chapter of the zig-zag map (StoryChapterListContent kind 0); it shows the same
 * column as kind 1.
 */
@JvmName("ChapterSectionsRestart")
fun ChapterSections(
    chapter: Chapter?,
    chapters: List<*>,
    sectionStates: Map<*, *>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer?,
    handler: SectionStateHandler?,
    onOpenChapter: ChapterOpenHandler?,
    composer: Composer,
    changed: Int
) {
    // Passes every argument, including the composer and changed, to the column overload below, so
    // any change there applies to both kinds.
    ChapterSectionsColumn(chapter, chapters, sectionStates, listState, sectionRenderer, handler, onOpenChapter, composer, changed)
}

/** The zoomed-in chapter's section column (StoryChapterListContent kind 1). */
@Suppress("UNCHECKED_CAST")
@JvmName("ChapterSectionsColumnRestart")
fun ChapterSectionsColumn(
    chapter: Chapter?,
    chapters: List<*>,
    sectionStates: Map<*, *>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer?,
    handler: SectionStateHandler?,
    onOpenChapter: ChapterOpenHandler?,
    composer: Composer,
    changed: Int
) {
    ComposeBridge.call(composer, changed) {
        // chapter and handler are required, and each throws IllegalArgumentException when null. A
        // null renderer becomes { null }, and a null open handler becomes {}, which ignores the
        // tap. sectionStates is passed without a cast.
        ChapterSectionsColumn(
            requireNotNull(chapter),
            chapters as List<Chapter>,
            sectionStates,
            listState,
            sectionRenderer ?: { null },
            requireNotNull(handler),
            onOpenChapter ?: {}
        )
    }
}

/** A section of the route timeline (SectionContent): [SectionCard]. */
@JvmName("SectionCardRestart")
fun SectionCard(
    section: ChapterSection,
    label: String,
    state: SectionState,
    isLocked: Boolean,
    isSelected: Boolean,
    widthFraction: Float,
    title: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    ComposeBridge.call(composer, changed) {
        // All arguments go through unchanged and in order; every parameter is already typed, so no
        // casts or defaults are needed.
        SectionCard(section, label, state, isLocked, isSelected, widthFraction, title, onClick)
    }
}

/** A section node under its list-item name (SectionItemContent2 mode 0): [SectionNode]. */
@JvmName("SectionNodeRestart")
fun SectionItem(
    section: ChapterSection,
    label: String,
    state: SectionState,
    isLocked: Boolean,
    isSelected: Boolean,
    title: String?,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    ComposeBridge.call(composer, changed) {
        // The list-item name SectionItem maps to SectionNode, and the arguments pass through
        // unchanged, with modifier before onClick.
        SectionNode(section, label, state, isLocked, isSelected, title, modifier, onClick)
    }
}

/**
 * Kotlin's view of the ChapterScreenKt.kt facade. Java calls the facade class itself (its
 * @JvmName); decompiled Kotlin (ScreenContentLambda) writes `ChapterScreenKt.chapterHeader(...)`,
 * which a typealias of this object answers without a second class of that name.
 */
typealias ChapterScreenKt = ChapterScreenFacade

/** The members that Kotlin code calls on ChapterScreenKt. */
object ChapterScreenFacade {
    /** The chapter heading of the zoomed-in chapter list: [ChapterItem] (its restart overload). */
    fun chapterHeader(chapter: Any?, modifier: Modifier, composer: Composer, changed: Int) {
        // Casts the untyped chapter to Chapter, which throws for null or any other type. It then
        // calls the ChapterItem overload that takes the composer, not the composable.
        ChapterItem(chapter as Chapter, modifier, composer, changed)
    }
}
