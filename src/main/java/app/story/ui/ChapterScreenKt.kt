/*
 * Renders the chapter browser. ChapterPager loads the chapters and builds a section-state map
 * keyed by "chapterId:sectionIndex". It then shows either a scrolling grid of chapter cards or,
 * once a card is picked, that chapter's nav bar, header and route timeline. The grid path runs
 * ChapterRouteBody → ChapterSectionGrid → SectionItem. The detail path runs ChapterSectionsStable
 * → ChapterSections → ChapterNavBar, ChapterItem and ChapterTimeline, which places
 * SectionCard/SectionNode cards joined by ConnectorLine segments. Each level reads the same map,
 * treats a missing key as LOCKED, and masks locked titles with placeholderForTitle; taps on open
 * sections travel back up to onChapterAction.
 */
@file:JvmName("ChapterScreenKt")

package app.story.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.Chapter
import app.data.ChapterSection
import app.data.SectionState
import app.gamestate.GameViewModel
import app.theme.BackdropStyle
import app.theme.compose.ColorTokens
import app.theme.CornerDefaults
import app.ui.common.StoryArtwork
import app.ui.common.StoryBackdrop
import androidx.compose.material3.SnackbarHostState

/**
 * Starting position for the character scan in placeholderForTitle.
 */
const val START_INDEX = 0

/**
 * Same ARGB value as the muted grey literal that the cards below write inline.
 */
val MUTED_COLOR = Color(0xFF9AA8BA)

/**
 * Builds its data once per entry into composition: the chapter list, the visited set and the state
 * map are all remembered, so later recompositions reuse them rather than reading the repository
 * again. Opening a chapter only changes the saved selected id.
 */
@Composable
fun ChapterPager(
    gameViewModel: GameViewModel,
    navigationAction: () -> Unit,
    chapterNav: () -> Unit,
    onChapterAction: (Chapter, Int, ChapterSection) -> Unit
) {
    // remember with no key means the repository is read only on first composition; if game is null
    // at that moment, the list stays empty for as long as this composable stays in the tree.
    val chapters = remember {
        val loaded = if (gameViewModel.game != null) {
            gameViewModel.repository.loadChapters()
        } else {
            emptyList()
        }
        // Drops the chapter with id "prologue" and any chapter without sections, so every chapter
        // shown has at least one section for the grid card's artwork and progress dots.
        loaded.filter { it.id != "prologue" && it.sections.isNotEmpty() }
    }

    val readerState = gameViewModel.readerState
    // Captures the visited set reference once; it feeds the grid's progress count and acts as a
    // key for the state map below.
    val visited = remember { readerState.visitedNodes }

    // Both keys are themselves remembered without keys, so the map is built on first composition
    // and then reused. Each key joins chapter id and section position; for example, section 3 of
    // chapter "part7" becomes "part7:3". The selected flag is true only for the single pair
    // matching the view model's selectedId and selectedIndex.
    val sectionStates = remember(chapters, visited) {
        chapters.flatMap { chapter ->
            chapter.sections.mapIndexed { index, section ->
                val startNode = section.startNode
                // Whether this section's start node has been visited, passed as the last argument
                // of getSectionState.
                val contains = readerState.visitedNodes.contains(startNode)
                chapter.id + ":" + index to readerState.getSectionState(
                    chapter.id,
                    index,
                    chapter.id == gameViewModel.selectedId && index == gameViewModel.selectedIndex,
                    contains
                )
            }
        }.toMap()
    }

    // rememberSaveable keeps the open chapter across configuration changes and saved-state
    // restoration; null means the grid is shown.
    val selectedId = rememberSaveable { mutableStateOf<String?>(null) }
    // The grid keeps its list state, so going back to it keeps the scroll index. Each opened
    // chapter gets a fresh one and starts at its nav bar.
    val listState = remember { LazyListState(0, 0) }
    val chapterListState = remember(selectedId.value) { LazyListState(0, 0) }
    val hostState = remember { SnackbarHostState() }
    // Resolves the saved id against the filtered list; an id with no match yields null, which
    // sends the screen back to the grid branch.
    val selectedChapter = chapters.firstOrNull { it.id == selectedId.value }

    StoryBackdrop(BackdropStyle.Dark, 0f) {
        // Wraps the view model lookup so child cards get a plain node-to-artwork-path function; a
        // null result makes a card draw the diamond glyph instead of artwork.
        val artworkFor: (String) -> String? = { node -> gameViewModel.artworkFor(node) }
        if (selectedChapter == null) {
            // Tapping a card stores its id, which on the next recomposition swaps this branch for
            // the detail view.
            ChapterRouteBody(
                chapters = chapters,
                unlockedNodes = visited,
                sectionStates = sectionStates,
                listState = listState,
                sectionRenderer = artworkFor,
                onOpenChapter = { chapter -> selectedId.value = chapter.id }
            )
        } else {
            // The chapterRenderer closure binds the currently selected chapter, so children only
            // report the section position and section. onOpenChapter here is driven by the nav bar
            // arrows; changing selectedId also gives chapterListState a new instance.
            ChapterSectionsStable(
                chapter = selectedChapter,
                chapters = chapters,
                sectionStates = sectionStates,
                listState = chapterListState,
                sectionRenderer = artworkFor,
                chapterRenderer = { index, section -> onChapterAction(selectedChapter, index, section) },
                onOpenChapter = { chapter -> selectedId.value = chapter.id }
            )
        }
    }
}

/**
 * Top bar of the detail view, with arrows to the neighbouring chapters in list order. If the
 * chapter is missing from the list, index is -1. There is then no previous chapter, next is the
 * first chapter, and the counter shows 00.
 */
@Composable
fun ChapterNavBar(
    chapter: Chapter,
    chapters: List<Chapter>,
    onNavigate: (Chapter) -> Unit,
    modifier: Modifier
) {
    val index = chapters.indexOfFirst { it.id == chapter.id }
    val previous = chapters.getOrNull(index - 1)
    val next = chapters.getOrNull(index + 1)

    // Looks up the override by chapter id; with no entry the bar falls back to the chapter name.
    val override = ChapterOverride.overrides[chapter.id]
    val label = override?.displayTitle ?: chapter.name

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(118.dp)
            .clip(CornerDefaults.outer)
            .background(Color(0xFF091522).copy(alpha = 0.74f))
            .border(1.dp, Color(0xFFD7BE86).copy(alpha = 0.24f), CornerDefaults.outer)
    ) {
        // Previous arrow: disabled and dimmed to 0.18 alpha at the first chapter. indication =
        // null removes the press ripple.
        Text(
            text = "‹",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = previous != null
                ) { previous?.let(onNavigate) }
                .padding(20.dp),
            color = Color(0xFFD7BE86).copy(alpha = if (previous != null) 0.62f else 0.18f),
            fontSize = 24.sp
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The ordinal is index + 1, so the first chapter shows 1.
            Text(
                text = "第 ${index + 1} 章",
                color = Color(0xFFD7BE86).copy(alpha = 0.72f),
                fontSize = 9.sp,
                letterSpacing = 2.sp
            )
            Spacer(Modifier.height(7.dp))
            Text(
                text = label,
                color = Color(0xFFF1E7D3),
                fontSize = 19.sp,
                fontFamily = FontFamily.Serif
            )
            Spacer(Modifier.height(5.dp))
            // Two-digit position against fixed total text; index 2 gives "03 / 08". The total does
            // not follow chapters.size.
            Text(
                text = "${(index + 1).toString().padStart(2, '0')} / 08",
                color = Color(0xFF8E9BAE),
                fontSize = 9.sp,
                letterSpacing = 1.8.sp
            )
        }

        // Next arrow mirrors the previous one and is disabled at the last chapter, where getOrNull
        // returns null.
        Text(
            text = "›",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = next != null
                ) { next?.let(onNavigate) }
                .padding(20.dp),
            color = Color(0xFFD7BE86).copy(alpha = if (next != null) 0.62f else 0.18f),
            fontSize = 24.sp
        )
    }
}

/**
 * Header block under the nav bar. Each line prefers an override field: eyebrow over name and
 * displayTitle over title. The subtitle line and its spacer appear only when an override supplies
 * one. Both title and subtitle clip at two lines with no ellipsis.
 */
@Composable
fun ChapterItem(chapter: Chapter, modifier: Modifier) {
    val override = ChapterOverride.overrides[chapter.id]
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = override?.eyebrow ?: chapter.name,
            color = ColorTokens.accent.copy(alpha = 0.86f),
            fontSize = 10.sp,
            letterSpacing = 2.4.sp
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = override?.displayTitle ?: chapter.title,
            color = Color(0xFFF4EEDF),
            fontSize = 28.sp,
            fontFamily = FontFamily.Serif,
            lineHeight = 34.sp,
            overflow = TextOverflow.Clip,
            maxLines = 2
        )
        override?.subtitle?.let {
            Spacer(Modifier.height(5.dp))
            Text(
                text = it,
                color = Color(0xFF9AA8BA),
                fontSize = 11.sp,
                lineHeight = 16.sp,
                overflow = TextOverflow.Clip,
                maxLines = 2
            )
        }
    }
}

/**
 * The detail page is one LazyColumn of three items. The whole timeline is a single item, so all
 * its cards are composed together rather than lazily per section. Scroll position lives in the
 * listState passed in, which ChapterPager renews for each chapter.
 */
@Composable
fun ChapterSections(
    chapter: Chapter,
    chapters: List<Chapter>,
    sectionStates: Map<String, SectionState>,
    listState: LazyListState,
    sectionRenderer: (String) -> String?,
    chapterRenderer: (Int, ChapterSection) -> Unit,
    onOpenChapter: (Chapter) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 18.dp, end = 18.dp, bottom = 20.dp),
        state = listState
    ) {
        item { ChapterNavBar(chapter, chapters, onOpenChapter, Modifier) }
        item { ChapterItem(chapter, Modifier) }
        item { ChapterTimeline(chapter, sectionStates, sectionRenderer, chapterRenderer) }
    }
}

/**
 * Forwards every argument unchanged to ChapterSections.
 */
@Composable
fun ChapterSectionsStable(
    chapter: Chapter,
    chapters: List<Chapter>,
    sectionStates: Map<String, SectionState>,
    listState: LazyListState,
    sectionRenderer: (String) -> String?,
    chapterRenderer: (Int, ChapterSection) -> Unit,
    onOpenChapter: (Chapter) -> Unit
) {
    ChapterSections(
        chapter = chapter,
        chapters = chapters,
        sectionStates = sectionStates,
        listState = listState,
        sectionRenderer = sectionRenderer,
        chapterRenderer = chapterRenderer,
        onOpenChapter = onOpenChapter
    )
}

/**
 * Grid card for one chapter. index is its grid position for the heading, sectionIndex is the
 * visited-section count that fills the progress dots, and label is an artwork path. When the card
 * is disabled it fades to 0.48 alpha, gets no click handler, and both text lines become
 * question-mark placeholders of matching length.
 */
@Composable
fun SectionItem(
    index: Int,
    chapter: Chapter,
    sectionIndex: Int,
    enabled: Boolean,
    label: String?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val override = ChapterOverride.overrides[chapter.id]
    val title = chapter.title

    // Fixed 284dp card with three parts: a 160dp artwork area at the top, text starting 166dp
    // down, and the dot row pinned to the bottom.
    Box(
        modifier = modifier
            .height(284.dp)
            .alpha(if (enabled) 1f else 0.48f)
            .clip(CornerDefaults.outer)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.075f),
                        Color(0xFF0F1B2C).copy(alpha = 0.6f),
                        Color(0xFF0B1626).copy(alpha = 0.44f)
                    )
                )
            )
            .border(
                1.dp,
                if (enabled) Color(0xFFD7BE86).copy(alpha = 0.32f) else Color(0xFF9AA8BA).copy(alpha = 0.2f),
                CornerDefaults.outer
            )
            .then(
                if (enabled) {
                    // The click handler is attached only when enabled, so a locked chapter cannot
                    // be opened from the grid.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                } else {
                    Modifier
                }
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(14.dp)
                .clip(CornerDefaults.inner)
                .background(Color(0xFF07111D).copy(alpha = 0.72f))
        ) {
            // Artwork needs both an enabled card and a resolved path; otherwise a dim diamond
            // glyph fills the frame.
            if (enabled && label != null) {
                ArtworkFrame(label, Modifier.fillMaxSize())
            } else {
                Text(
                    text = "\u25c7",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF9AA8BA).copy(alpha = 0.28f),
                    fontSize = 26.sp
                )
            }
        }

        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 18.dp, top = 166.dp, end = 18.dp)
        ) {
            Text(
                text = "Chapter ${index + 1}",
                color = ColorTokens.accent.copy(alpha = if (enabled) 0.86f else 0.42f),
                fontSize = 10.sp,
                letterSpacing = 1.9.sp
            )
            Spacer(Modifier.height(8.dp))
            // The chapter name goes on the first text line and its title on the second; both are
            // masked when the card is disabled.
            val titleText = if (!enabled) {
                placeholderForTitle(chapter.name)
            } else {
                chapter.name
            }

            Text(
                text = titleText,
                color = Color(0xFFF7F3EA).copy(alpha = 0.94f),
                fontSize = 22.sp,
                fontFamily = FontFamily.Serif,
                lineHeight = 25.sp,
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
            Spacer(Modifier.height(5.dp))
            val detailText = if (!enabled) {
                placeholderForTitle(title)
            } else {
                title
            }

            Text(
                text = detailText,
                color = Color(0xFFDAE1E9).copy(alpha = 0.66f),
                fontSize = 11.sp,
                fontFamily = FontFamily.Serif,
                lineHeight = 17.sp,
                overflow = TextOverflow.Clip,
                maxLines = 2
            )
        }

        // One dot per section (at most 11), filled up to the progress count
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 18.dp, bottom = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            // Example: a chapter with 4 sections and 2 visited fills dots 0 and 1 and leaves dots
            // 2 and 3 muted; a 14-section chapter still draws only 11 dots.
            repeat(chapter.sections.size.coerceAtMost(11)) { dot ->
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .graphicsLayer(rotationZ = 0f)
                        .background(
                            if (dot < sectionIndex) {
                                ColorTokens.accent.copy(alpha = 0.76f)
                            } else {
                                Color(0xFF9AA8BA).copy(alpha = 0.22f)
                            }
                        )
                )
            }
        }
    }
}

/**
 * Sizes the artwork to exactly the frame's constraints and clips anything drawn outside, so the
 * image fills the rounded box it sits in.
 */
@Composable
fun ArtworkFrame(path: String, modifier: Modifier) {
    BoxWithConstraints(modifier = modifier.clipToBounds()) {
        StoryArtwork(path, Modifier.size(maxWidth, maxHeight))
    }
}

/**
 * Grid list of chapter cards. Here sectionStates is the set of visited node ids, while sectionMap
 * holds the per-section states.
 */
@Composable
fun ChapterSectionGrid(
    chapters: List<Chapter>,
    sectionStates: Set<String>,
    sectionMap: Map<String, SectionState>,
    listState: LazyListState,
    sectionRenderer: (String) -> String?,
    onOpenChapter: (Chapter) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 14.dp, top = 62.dp, end = 14.dp, bottom = 30.dp),
        state = listState
    ) {
        // Progress counts sections whose start node is in the visited set. A chapter is enabled
        // when any section's state, looked up as "id:position" with a missing key treated as
        // LOCKED, is not LOCKED. Three sections that are all missing or LOCKED leave the card
        // disabled; a single other state enables it.
        itemsIndexed(chapters) { index, chapter ->
            val progress = chapter.sections.count { it.startNode in sectionStates }
            val unlocked = chapter.sections.indices.any {
                (sectionMap["${chapter.id}:$it"] ?: SectionState.LOCKED) != SectionState.LOCKED
            }
            // The artwork path comes from the first section's start node; ChapterPager has already
            // removed chapters without sections.
            SectionItem(
                index = index,
                chapter = chapter,
                sectionIndex = progress,
                enabled = unlocked,
                label = chapter.sections.firstOrNull()?.let { sectionRenderer(it.startNode) },
                modifier = Modifier.fillMaxWidth(),
                onClick = { onOpenChapter(chapter) }
            )
        }
    }
}

/**
 * Adapts the pager's argument names to the grid's: unlockedNodes becomes the visited set and
 * sectionStates becomes the state map.
 */
@Composable
fun ChapterRouteBody(
    chapters: List<Chapter>,
    unlockedNodes: Set<String>,
    sectionStates: Map<String, SectionState>,
    listState: LazyListState,
    sectionRenderer: (String) -> String?,
    onOpenChapter: (Chapter) -> Unit
) {
    ChapterSectionGrid(
        chapters = chapters,
        sectionStates = unlockedNodes,
        sectionMap = sectionStates,
        listState = listState,
        sectionRenderer = sectionRenderer,
        onOpenChapter = onOpenChapter
    )
}

/**
 * Places one SectionNode in a full-width row. isLocked selects the tall 224x158dp artwork card or
 * the compact 220x62dp marker row. widthFraction slides the node across the free space: offset =
 * (maxWidth − width) × fraction. With 360dp available and a 220dp node, 0 puts it at the left
 * edge, 0.5 at 70dp and 1 at 140dp.
 */
@Composable
fun SectionCard(
    section: ChapterSection,
    label: String,
    state: SectionState,
    isLocked: Boolean,
    isSelected: Boolean,
    widthFraction: Float,
    title: String?,
    onClick: () -> Unit
) {
    val width = if (isLocked) 224.dp else 220.dp
    val height = if (isLocked) 158.dp else 62.dp

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
    ) {
        SectionNode(
            section = section,
            label = label,
            state = state,
            isLocked = isLocked,
            isSelected = isSelected,
            title = title,
            modifier = Modifier
                .offset(x = (maxWidth - width) * widthFraction)
                .width(width)
                .height(height),
            onClick = onClick
        )
    }
}

/**
 * Draws a filled circle whose diameter is the smaller side of the given size; checked picks the
 * gold fill and enabled picks full or 0.4 alpha. It has no click handling of its own.
 */
@Composable
fun ThemeToggle(
    checked: Boolean,
    enabled: Boolean,
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        drawCircle(
            color = if (checked) Color(0xFFD7BE86) else Color(0xFF66758A),
            radius = size.minDimension / 2f,
            alpha = if (enabled) 1f else 0.4f
        )
    }
}

/**
 * Draws a fan of lines from the top centre to one header box per entry, with the headers laid out
 * in equal-width columns along the bottom.
 */
@Composable
fun ScopeHeaders(list: List<String>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(132.dp)
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val origin = Offset(size.width / 2f, 0f)
            // Each line ends at the centre of its column; with 3 entries on a 300px canvas, x is
            // 50, 150 and 250. An empty list draws nothing, so the division by list.size is never
            // reached.
            list.indices.forEach { i ->
                val x = size.width * (i + 0.5f) / list.size
                drawLine(
                    color = Color(0xFFD7BE86).copy(alpha = 0.24f),
                    start = origin,
                    end = Offset(x, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Uppercased here, so "dream" shows as DREAM while "M" stays M.
            val headers = list.map { it.uppercase() }
            // weight(1f) gives every header the same width, which matches the equal columns the
            // lines aim at.
            headers.forEach { header ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp)
                        .height(40.dp)
                        .background(Color(0xFF0A1523).copy(alpha = 0.42f))
                        .border(1.dp, Color(0xFFD7BE86).copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = header,
                        color = Color(0xFFD7BE86).copy(alpha = 0.74f),
                        fontSize = 8.sp,
                        letterSpacing = 1.4.sp
                    )
                }
            }
        }
    }
}

/**
 * Lays out one chapter's sections as a shared card followed by one block per route. The route set
 * depends on the chapter id: "part7" uses M and J, any other chapter uses dream, stay and bad.
 * Sections whose scope is outside that set are not drawn. Sections with a blank or "common" scope
 * after the first one are not drawn either.
 */
@Composable
fun ChapterTimeline(
    chapter: Chapter,
    sectionMap: Map<String, SectionState>,
    sectionRenderer: (String) -> String?,
    chapterRenderer: (Int, ChapterSection) -> Unit
) {
    val scopeNames = if (chapter.id == "part7") listOf("M", "J") else listOf("dream", "stay", "bad")
    val indexedSections = chapter.sections.withIndex().toList()
    // The shared section is the first one without a route scope of its own
    val commonSection = indexedSections.firstOrNull {
        it.value.scope.isNullOrBlank() || it.value.scope == "common"
    }
    // Keeps each section's original position (IndexedValue.index), so state lookups and callbacks
    // use its place in chapter.sections rather than its place within the route. groupBy preserves
    // source order inside each route.
    val routes = indexedSections
        .filter { !it.value.scope.isNullOrBlank() && it.value.scope != "common" }
        .groupBy { it.value.scope ?: "" }

    Column(modifier = Modifier.fillMaxWidth()) {
        if (commonSection != null) {
            // A missing key counts as LOCKED.
            val state = sectionMap[chapter.id + ":" + commonSection.index] ?: SectionState.LOCKED
            val section = commonSection.value
            // The shared section always uses the tall artwork layout, centred at fraction 0.5, and
            // its click reaches chapterRenderer only when its state is not LOCKED.
            SectionCard(
                section = section,
                label = "01 \u00b7 \u5171\u540c\u7ebf",
                state = state,
                isLocked = true,
                isSelected = false,
                widthFraction = 0.5f,
                title = sectionRenderer(section.startNode),
                onClick = {
                    if (state != SectionState.LOCKED) chapterRenderer(commonSection.index, section)
                }
            )
        }

        // The header fan is drawn even when the chapter has no routed sections.
        ScopeHeaders(list = scopeNames)
        Spacer(Modifier.height(26.dp))

        // Routes render in scopeNames order. A route with no sections is skipped, but its number
        // still comes from scopeIndex, so an empty dream route leaves stay as ROUTE 02.
        scopeNames.forEachIndexed { scopeIndex, scope ->
            val entries = routes[scope] ?: emptyList()
            if (entries.isNotEmpty()) {
                // Maps each scope name to a fixed display label, falling back to the raw scope.
                val routeLabel = when (scope) {
                    "dream" -> "DREAM \u00b7 \u4e16\u754c\u7b2c\u4e00"
                    "stay" -> "STAY \u00b7 \u966a\u6211"
                    "bad" -> "BAD \u00b7 \u6293\u4f4f\u6211"
                    "M" -> "M \u00b7 \u9ed8\u5951\u7ebf"
                    "J" -> "J \u00b7 \u8f83\u52b2\u7ebf"
                    else -> scope
                }
                RouteHeader(index = scopeIndex + 1, label = routeLabel)
                Spacer(Modifier.height(78.dp))

                // position counts within the route and drives labels and horizontal placement;
                // indexed.index is the section's position in chapter.sections and is used for
                // state and callbacks.
                entries.forEachIndexed { position, indexed ->
                    val state = sectionMap[chapter.id + ":" + indexed.index] ?: SectionState.LOCKED
                    val featuredNodes = ChapterOverride.featuredNodes
                    val section = indexed.value
                    // Sections whose start node is featured get the tall artwork card; all others
                    // get the compact marker.
                    val featured = featuredNodes.contains(section.startNode)
                    val prefix = when (scope) {
                        "dream" -> "D"
                        "stay" -> "S"
                        "bad" -> "B"
                        "M" -> "M"
                        "J" -> "J"
                        else -> ""
                    }
                    // The label is the route letter plus a 1-based position, so the second stay
                    // section is S2. isSelected is true when the node sits right of centre, which
                    // makes SectionNode put its text on the marker's left.
                    SectionCard(
                        section = section,
                        label = prefix + (position + 1),
                        state = state,
                        isLocked = featured,
                        isSelected = ChapterOverride.horizontalFraction(position) > 0.5f,
                        widthFraction = ChapterOverride.horizontalFraction(position),
                        title = sectionRenderer(section.startNode),
                        onClick = {
                            if (state != SectionState.LOCKED) chapterRenderer(indexed.index, section)
                        }
                    )
                    // A connector follows every entry except the last and runs from this node's
                    // fraction to the next one's. It is lit only when the next section is not
                    // LOCKED, and its height depends on which of the two ends are tall cards.
                    if (position < entries.lastIndex) {
                        val next = entries[position + 1]
                        val nextState = sectionMap[chapter.id + ":" + next.index] ?: SectionState.LOCKED
                        ConnectorLine(
                            start = ChapterOverride.horizontalFraction(position),
                            end = ChapterOverride.horizontalFraction(position + 1),
                            isLeftSelected = featured,
                            isRightSelected = featuredNodes.contains(next.value.startNode),
                            isEnabled = nextState != SectionState.LOCKED
                        )
                    }
                }
                Spacer(Modifier.height(34.dp))
            }
        }
    }
}

/**
 * Route banner with a two-digit number; index 3 gives "ROUTE 03".
 */
@Composable
fun RouteHeader(index: Int, label: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CornerDefaults.inner)
            .background(Color(0xFF0B1726).copy(alpha = 0.26f))
            .border(1.dp, Color(0xFFD7BE86).copy(alpha = 0.16f), CornerDefaults.inner)
            .padding(start = 18.dp, top = 15.dp, bottom = 15.dp)
    ) {
        Text(
            text = "ROUTE ${index.toString().padStart(2, '0')}",
            color = Color(0xFFD7BE86).copy(alpha = 0.74f),
            fontSize = 8.sp,
            letterSpacing = 1.8.sp
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = label,
            color = Color(0xFFF6EFDF).copy(alpha = 0.94f),
            fontSize = 19.sp,
            fontFamily = FontFamily.Serif
        )
    }
}

/**
 * Draws one timeline section. isLocked picks the layout, not the lock: true gives the tall artwork
 * card, false gives the small circular marker with text beside it. Locking comes from state. Any
 * state other than LOCKED shows the real title in full colour with a click handler; LOCKED shows
 * question marks, fades the node and drops clicks.
 */
@Composable
fun SectionNode(
    section: ChapterSection,
    label: String,
    state: SectionState,
    isLocked: Boolean,
    isSelected: Boolean,
    title: String?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val unlocked = state != SectionState.LOCKED
    val sectionTitle = if (unlocked) {
        // A fixed set of known titles is swapped for variants with an inserted line break, so each
        // splits at a chosen point within the two-line limit; every other title is shown
        // unchanged.
        when (val original = section.title) {
            "\u6e38\u620f\u51b7\u6218\u00b7ADC\u8d70\u8138\u4e8b\u4ef6" -> "\u6e38\u620f\u51b7\u6218\nADC\u8d70\u8138\u4e8b\u4ef6"
            "\u590f\u7a97\u00b7\u7b7e\u7ea6\u684c\u4e0a\u7684\u597d\u9ebb\u70e6" -> "\u590f\u7a97\u00b7\u7b7e\u7ea6\u684c\u4e0a\u7684\n\u597d\u9ebb\u70e6"
            "\u6211\u4e0d\u662f\u4e0d\u60f3\u8fd9\u6837\u8d62" -> "\u6211\u4e0d\u662f\u4e0d\u60f3\n\u8fd9\u6837\u8d62"
            "\u540c\u5c45\u00b7\u9760\u8fd1 / \u5ba2\u6c14\u7684\u8ddd\u79bb" -> "\u540c\u5c45\u00b7\u9760\u8fd1\n\u5ba2\u6c14\u7684\u8ddd\u79bb"
            "\u82b1\u56ed\u522b\u5885\u00b7\u79d8\u5bc6\u57fa\u5730" -> "\u82b1\u56ed\u522b\u5885\n\u79d8\u5bc6\u57fa\u5730"
            "\u6697\u723d\u00b7\u53ef\u53ef\u767d\u5170\u5730" -> "\u6697\u723d\n\u53ef\u53ef\u767d\u5170\u5730"
            "\u5b83\u7ffb\u8bd1\u5f97\u5f88\u5bf9\uff0c\u4f46\u4e0d\u50cf\u6211" -> "\u5b83\u7ffb\u8bd1\u5f97\u5f88\u5bf9\n\u4f46\u4e0d\u50cf\u6211"
            "\u4ed6\u7684\u540d\u5b57\uff0c\u7531\u6211\u6765\u5199" -> "\u4ed6\u7684\u540d\u5b57\n\u7531\u6211\u6765\u5199"
            else -> original
        }
    } else {
        // The placeholder keeps the title's visible character count while hiding its text.
        placeholderForTitle(section.title)
    }

    // Built once and applied to whichever layout is chosen, so both layouts follow the same
    // clickability rule.
    val clickModifier = if (unlocked) {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    } else {
        Modifier
    }

    if (isLocked) {
        Box(
            modifier = modifier
                .alpha(if (unlocked) 1f else 0.48f)
                .clip(CornerDefaults.outer)
                .background(Color(0xFF07111D).copy(alpha = 0.8f))
                .border(
                    1.dp,
                    if (unlocked) Color(0xFFD7BE86).copy(alpha = 0.62f) else Color(0xFF9AA8BA).copy(alpha = 0.22f),
                    CornerDefaults.outer
                )
                .then(clickModifier)
        ) {
            // title here is an artwork path from sectionRenderer; with no path, or when the
            // section is locked, the diamond glyph stands in.
            if (unlocked && title != null) {
                ArtworkFrame(title, Modifier.fillMaxSize())
            } else {
                Text(
                    text = "\u25c7",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF9AA8BA).copy(alpha = 0.26f),
                    fontSize = 25.sp
                )
            }
            // A 70dp gradient along the bottom edge darkens toward the bottom and sits behind the
            // label and title column.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(70.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color(0xFF07111D).copy(alpha = 0.94f))
                        )
                    )
            )
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 14.dp, end = 14.dp, bottom = 10.dp)
            ) {
                Text(
                    text = label,
                    color = ColorTokens.accent.copy(alpha = if (unlocked) 0.86f else 0.42f),
                    fontSize = 9.sp,
                    letterSpacing = 1.8.sp
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = sectionTitle,
                    color = if (unlocked) Color(0xFFFFF8E9) else Color(0xFF8390A2),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Serif,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Clip,
                    maxLines = 2,
                    style = TextStyle(
                        shadow = Shadow(
                            color = Color(0xFF07111E).copy(alpha = 0.88f),
                            offset = Offset(0f, 1.5f),
                            blurRadius = 4f
                        )
                    )
                )
            }
        }
    } else {
        // Compact layout: a 16dp ring with a 4dp dot, centred in the node box, both drawn in
        // markerColor.
        Box(
            modifier = modifier
                .alpha(if (unlocked) 1f else 0.58f)
                .then(clickModifier)
        ) {
            val markerColor = if (unlocked) Color(0xFFD7BE86) else Color(0xFF66758A)
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF091522))
                    .border(1.2.dp, markerColor, CircleShape)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(markerColor)
                )
            }
            // With isSelected, the 96dp text column sits at the node's start edge with
            // right-aligned text; otherwise it sits at the end edge with left-aligned text. Either
            // way the text stays on the side of the marker nearer the screen centre.
            Column(
                modifier = Modifier
                    .align(if (isSelected) Alignment.CenterStart else Alignment.CenterEnd)
                    .width(96.dp),
                horizontalAlignment = if (isSelected) Alignment.End else Alignment.Start
            ) {
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (unlocked) Color(0xFFD7BE86) else Color(0xFF8390A2),
                    fontSize = 8.sp,
                    letterSpacing = 1.4.sp,
                    textAlign = if (isSelected) TextAlign.End else TextAlign.Start
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = sectionTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (unlocked) Color(0xFFF4EEDF) else Color(0xFF8390A2),
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Serif,
                    textAlign = if (isSelected) TextAlign.End else TextAlign.Start,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Clip,
                    maxLines = 2,
                    style = TextStyle(
                        shadow = Shadow(
                            color = Color(0xFF07111E).copy(alpha = 0.8f),
                            offset = Offset.Zero,
                            blurRadius = 3f
                        )
                    )
                )
            }
        }
    }
}

/**
 * Draws a diagonal line between two consecutive route nodes across the full width, from start ×
 * width at the top to end × width at the bottom. Height: left = 190 − (79 if the upper node is
 * featured, else 31) and top = 79 if the lower node is featured, else 31. The result is max(left −
 * top, 32): 128dp with neither featured, 80dp with one featured, 32dp with both.
 */
@Composable
fun ConnectorLine(
    start: Float,
    end: Float,
    isLeftSelected: Boolean,
    isRightSelected: Boolean,
    isEnabled: Boolean
) {
    val left = 190.dp - if (isLeftSelected) 79.dp else 31.dp
    val top = if (isRightSelected) 79.dp else 31.dp

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(maxOf(left - top, 32.dp))
    ) {
        drawLine(
            color = if (isEnabled) Color(0xFFD7BE86).copy(alpha = 0.5f) else Color(0xFF66758A).copy(alpha = 0.4f),
            start = Offset(size.width * start, 0f),
            end = Offset(size.width * end, size.height),
            strokeWidth = 1.dp.toPx()
        )
    }
}

/**
 * Masks a title as one '?' per counted character, counting each Char that is neither whitespace
 * nor in the delimiter set. "A·B C" counts A, B and C and returns "???". An empty or
 * all-punctuation title still returns a single "?". Counting is per UTF-16 Char, so a character
 * outside the Basic Multilingual Plane counts twice.
 */
fun placeholderForTitle(title: String): String {
    var count = 0
    // In the Kotlin literal, \\ is one backslash, so both backslash and hyphen count as
    // delimiters.
    val delimiters = "·，。、“”‘’：:；;（）()/\\-"
    var index = START_INDEX

    while (index < title.length) {
        val ch = title[index]
        if (!ch.isWhitespace() && !delimiters.contains(ch)) {
            count++
        }
        index++
    }

    // The floor of one keeps the placeholder visible even when nothing was counted.
    val limited = if (count < 1) 1 else count
    return "?".repeat(limited)
}
