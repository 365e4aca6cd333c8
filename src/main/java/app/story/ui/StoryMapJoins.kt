/*
 * Joins the story map's call names to the composables that draw them, mostly by handing every
 * argument straight on. A few joins adapt: the two ChapterSectionList overloads reshape the
 * timeline's tap, ChapterSections casts its state map, and StoryMapZoomLayer translates the
 * screen's empty-string zoom target and callback shapes for ChapterListContent. The overview and
 * the zoomed chapter each get a LazyColumn with their own insets, scrolled by the list state their
 * caller passes.
 */
package app.story.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.Chapter
import app.data.ChapterSection
import app.data.SectionState
import app.gamestate.GameViewModel

// The zig-zag story map (StoryMapScreen, StateSetter, ChapterPageItem, SectionListItem,
// SectionItemContent, ConstrainedPanel) calls the story map's composables under the names of the
// minified build. Each name below hands on to the composable of ChapterScreenKt.kt that draws it.

/** A chapter card of the overview: [SectionItem], whose dots count the unlocked sections. */
@Composable
fun ChapterCard(
    index: Int,
    chapter: Chapter,
    unlockedCount: Int,
    isUnlocked: Boolean,
    coverImage: String?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    SectionItem(index, chapter, unlockedCount, isUnlocked, coverImage, modifier, onClick)
}

/** The stepped line from one chapter card to the next, lit when the next chapter is open. */
@Composable
fun ChapterConnector(fromEnd: Boolean, isUnlocked: Boolean, modifier: Modifier) {
    // HalfSplitDrawer does the drawing; the canvas only gives it the area of modifier, so the
    // caller's modifier alone sets the connector's size.
    Canvas(modifier = modifier, onDraw = HalfSplitDrawer(fromEnd, isUnlocked))
}

/** One chapter's route timeline, opening a section by its start node: [ChapterTimeline]. */
@Composable
fun ChapterSectionList(
    chapter: Chapter,
    nodeLockStates: Map<String, SectionState>,
    sectionTitle: (String) -> String?,
    onOpenSection: (String) -> Unit
) {
    // The timeline reports (index, section); this overload drops the index and opens the section
    // by its startNode string.
    ChapterTimeline(chapter, nodeLockStates, sectionTitle) { _, section -> onOpenSection(section.startNode) }
}

/** One chapter's route timeline whose taps go to [handler] with the section's state. */
@Composable
fun ChapterSectionList(
    chapter: Chapter,
    nodeLockStates: Map<String, SectionState>,
    sectionTitle: (String) -> String?,
    handler: ChapterRenderer
) {
    // Here the handler gets (section, index, state), the state looked up under "chapterId:index"
    // when tapped; e.g. index 2 of chapter id c1 reads key "c1:2", and a missing key counts as
    // LOCKED.
    ChapterTimeline(chapter, nodeLockStates, sectionTitle) { index, section ->
        handler(section, index, nodeLockStates["${chapter.id}:$index"] ?: SectionState.LOCKED)
    }
}

/** The line between two section nodes: [ConnectorLine]. */
@Composable
fun SectionConnector(start: Float, end: Float, isLeftSelected: Boolean, isRightSelected: Boolean, isEnabled: Boolean) {
    ConnectorLine(start, end, isLeftSelected, isRightSelected, isEnabled)
}

/** A section node placed across the width: [SectionCard]. */
@Composable
fun SectionItem(
    section: ChapterSection,
    label: String,
    state: SectionState,
    isLocked: Boolean,
    isSelected: Boolean,
    widthFraction: Float,
    title: String?,
    onClick: () -> Unit
) {
    SectionCard(section, label, state, isLocked, isSelected, widthFraction, title, onClick)
}

/** A section card in a box sized by its caller (ConstrainedPanel): [SectionNode]. */
@Composable
fun SectionCard(
    section: ChapterSection,
    nodeId: String,
    lockState: SectionState,
    isRepaint: Boolean,
    isAccent: Boolean,
    caption: String?,
    modifier: Modifier,
    onOpen: () -> Unit
) {
    SectionNode(section, nodeId, lockState, isRepaint, isAccent, caption, modifier, onOpen)
}

/** The chapter bar above and below a chapter's sections: [ChapterNavBar]. */
@Composable
fun ChapterHeader(chapter: Chapter, chapters: List<Chapter>, onSelectChapter: (Chapter) -> Unit, modifier: Modifier) {
    ChapterNavBar(chapter, chapters, onSelectChapter, modifier)
}

/** The overview of the zig-zag map (ChapterListContent with no chapter selected). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChapterSections(
    chapters: List<Chapter>,
    unlockedNodes: Set<String>,
    sectionStates: Map<*, *>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer,
    onOpenChapter: (Chapter) -> Unit
) {
    // The cast is unchecked: entries are taken to be String keys and SectionState values without
    // any test, so other types fail only where an entry is read.
    ChapterRouteOverview(chapters, unlockedNodes, sectionStates as Map<String, SectionState>, listState, sectionRenderer, onOpenChapter)
}

/** The zoomed-in chapter of the zig-zag map (ChapterListContent with a chapter selected). */
@Composable
fun ChapterSectionGrid(
    chapter: Chapter,
    chapters: List<Chapter>,
    sectionStates: Map<*, *>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer,
    handler: SectionStateHandler,
    onOpenChapter: ChapterOpenHandler
) {
    // The state map goes on untyped; this join reads none of it.
    ChapterSectionsColumn(chapter, chapters, sectionStates, listState, sectionRenderer, handler, onOpenChapter)
}

/** The zig-zag overview: a header, one [ChapterPageItem] per chapter, and a hint. */
@Composable
fun ChapterRouteOverview(
    chapters: List<Chapter>,
    unlockedNodes: Set<String>,
    sectionStates: Map<String, SectionState>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer,
    onOpenChapter: (Chapter) -> Unit
) {
    // The insets are a padding modifier, not contentPadding, so rows scroll inside the inset area
    // and are cut at its edges. SectionsColumnContent takes the renderer before the states and the
    // states before the unlocked nodes.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 14.dp, top = 62.dp, end = 14.dp, bottom = 30.dp),
        state = listState,
        content = SectionsColumnContent(chapters, sectionRenderer, sectionStates, unlockedNodes, onOpenChapter)
    )
}

/** A zoomed-in chapter: its heading, its sections and the chapter bar ([ChapterListContent2]). */
@Composable
fun ChapterSectionsColumn(
    chapter: Chapter,
    chapters: List<Chapter>,
    sectionStates: Map<*, *>,
    listState: LazyListState,
    sectionRenderer: SectionRenderer,
    handler: SectionStateHandler,
    onOpenChapter: ChapterOpenHandler
) {
    // Same build as the overview with other insets: 18 dp sides and 44 dp top against 14 and 62
    // there.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 18.dp, top = 44.dp, end = 18.dp, bottom = 20.dp),
        state = listState,
        content = ChapterListContent2(chapter, sectionStates, sectionRenderer, handler, chapters, onOpenChapter)
    )
}

/**
 * The zoom layer of StoryMapScreen: [ChapterListContent] under the screen's names. The screen
 * keeps "" for the overview where the list keeps null; a completed section opens through
 * [onOpenSection] and the section being read through [navigateToStory].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StoryMapZoomLayer(
    target: String,
    chapterRegistry: List<Chapter>,
    unlockedNodes: Set<String>,
    nodeLockStates: Map<String, SectionState>,
    listState: LazyListState,
    navController: GameViewModel,
    zoomTarget: MutableState<String>,
    viewModel: StoryRepository,
    onOpenSection: (Chapter, Int, String) -> Unit,
    navigateToStory: (String) -> Unit
) {
    // onSectionCompleted arrives as (startNode, chapterId, index) and leaves as (chapter, index,
    // startNode); a chapterId matching no chapter drops the tap. The map typed StoryRepository is
    // the list's scroll-position store, and the GameViewModel its node background source.
    ChapterListContent(
        chapters = chapterRegistry,
        selectedChapterId = target.ifEmpty { null },
        visitedNodes = unlockedNodes,
        // ChapterListContent hands this map on unread to the lists, which read it as states.
        nodeTitleByGlobalIndex = nodeLockStates as Map<Int, String>,
        listState = listState,
        nodeBgSource = navController,
        selectedChapterIdState = EmptyAsNull(zoomTarget),
        chapterScrollPositions = viewModel,
        onSectionCompleted = { startNode, chapterId, index ->
            chapterRegistry.firstOrNull { it.id == chapterId }?.let { onOpenSection(it, index, startNode) }
        },
        onSectionInProgress = navigateToStory
    )
}

/** The screen's zoom state seen as the list's selected id: "" reads as null, null writes "". */
private class EmptyAsNull(private val target: MutableState<String>) : MutableState<String?> {
    /**
     * Reads and writes go straight through to the screen's state, so the list and the screen never
     * hold separate zoom values; any non-empty id passes both ways unchanged.
     */
    override var value: String?
        get() = target.value.ifEmpty { null }
        set(value) {
            target.value = value ?: ""
        }

    override fun component1(): String? = value

    /**
     * Destructuring yields the current value and a setter that writes through value, so both keep
     * the ""/null mapping.
     */
    override fun component2(): (String?) -> Unit = { value = it }
}
