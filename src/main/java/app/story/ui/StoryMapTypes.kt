package app.story.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.data.Chapter
import app.gamestate.GameViewModel

/** Looks up the artwork asset path of a node (GameViewModel.artworkFor); null when it has none. */
typealias SectionRenderer = (String) -> String?

/** Opens a chapter of the story map, or (with the chapter ignored) zooms back out of one. */
typealias ChapterOpenHandler = (Chapter) -> Unit

/** The story map's saved scroll positions: chapter id to (first visible item, its offset). */
typealias StoryRepository = SnapshotStateMap<String, Pair<Int, Int>>

/**
 * The story map reads node artwork from the view model itself (its getNodeBgPath, another name
 * of artworkFor).
 */
typealias NodeBackgroundSource = GameViewModel
