package app.story.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge
import app.data.Chapter
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction

// The content lambdas ContentLambda and TextContent call these composables with their composer
// and $changed written out; Kotlin source cannot call a @Composable that way, so the calls land
// on these overloads, which run the composable through the shared ComposeBridge.

/** The backlog, [StoryDialogScreen] (ContentLambda kind 3). */
@Suppress("UNUSED_PARAMETER")
fun renderStory(viewModel: GameViewModel, navigation: NavigationAction, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { StoryDialogScreen(viewModel, navigation) }

/** One chapter's header, [ChapterItem] (TextContent kind 3). */
@JvmName("ChapterItemRestart")
@Suppress("UNUSED_PARAMETER")
fun ChapterItem(chapter: Chapter, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { ChapterItem(chapter, modifier) }
