/*
 * Hosts the backlog in a full-size box filled with the dark scheme's backdrop whatever theme is
 * active, passing the view model and navigation action on unchanged.
 */
package app.story.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction
import app.theme.NagiPalette

/**
 * The backlog destination under the name the destinations use: StoryDialogScreen, the lines
 * read so far. (The name-entry screen, StoryScreen(name, viewModel, …), is another screen.)
 */
@Composable
fun StoryScreen(viewModel: GameViewModel, navigation: NavigationAction) {
    // StoryDialogScreen draws light text in the dark theme (StoryTheme Dark) but paints no
    // backdrop: without the dark one under it, its lines are light on the app's light surface.
    Box(Modifier.fillMaxSize().background(NagiPalette.darkScheme.backdrop)) {
        // Drawn inside the box after its background, so the lines always sit over the dark fill.
        StoryDialogScreen(viewModel, navigation)
    }
}
