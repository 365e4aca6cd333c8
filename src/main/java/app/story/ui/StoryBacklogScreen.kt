package app.story.ui

import androidx.compose.runtime.Composable
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction

/**
 * The backlog destination under the name the destinations use: StoryDialogScreen, the lines
 * read so far. (The name-entry screen, StoryScreen(name, viewModel, …), is another screen.)
 */
@Composable
fun StoryScreen(viewModel: GameViewModel, navigation: NavigationAction) {
    StoryDialogScreen(viewModel, navigation)
}
