/*
 * Chooses between the chapter-clear card and the story screen. It collects the view model's UI
 * state and finds the chapter before the current one. While a chapter transition is pending and
 * the card has not been dismissed, it shows ChapterCompleteScreen; otherwise it invokes
 * StoryScreenContent in play mode with the HUD callbacks.
 */
package app.play.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chapter.ChapterScreens
import app.gamestate.GamePhase
import app.gamestate.GameViewModel
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.NavigationAction
import app.story.ui.StoryScreenContent

/**
 * The game destination: StoryScreenContent in its play mode (1) over the view model's state.
 * The HUD gets [onHome] (auto save, then the start menu), [onSave] and [onBacklog]; [onBack]
 * ends a replay and [onStart] leaves an ending for the start menu.
 */
@Composable
fun PlayScreen(
    vm: GameViewModel,
    onSave: NavigationAction,
    onBacklog: NavigationAction,
    onHome: AutoSaveStarter,
    onBack: NavigationAction,
    onStart: NavigationAction,
) {
    val uiState = vm.uiState.collectAsState()
    // The HUD's debug-overlay flag; it starts hidden each time the game destination is entered.
    val overlay = remember { mutableStateOf(false) }
    // Between two chapters the chapter just finished is cleared first ("Chapter Clear"); its
    // "进入下一章" goes on to the next chapter's card, "返回主页" auto saves and goes home.
    val state = uiState.value
    // Keyed on the transition, so a new transition value resets the flag and the card shows again.
    val cleared = remember(state.chapterTransition) { mutableStateOf(false) }
    // indexOfFirst gives -1 when the current chapter is missing and 0 for the first chapter.
    // Subtracting one gives -2 or -1, which lie outside the list, so getOrNull yields null and no
    // card shows.
    val finished = vm.chapters.getOrNull(vm.chapters.indexOfFirst { it.id == vm.currentChapterId } - 1)
    if (state.phase == GamePhase.ChapterTransition && !cleared.value && finished != null && !vm.isReviewing) {
        ChapterScreens.ChapterCompleteScreen(finished.name, finished.title, onHome, { cleared.value = true }, currentComposer, 0)
        return
    }
    // StoryScreenContent takes, in order: the view model, the HUD's primary action, its
    // secondary action, its third action, the state, the action that ends a replay, the overlay
    // flag, and the ending's "返回主页".
    StoryScreenContent(vm, onHome, onSave, onBacklog, uiState, onBack, overlay, onStart, 1)
        .invoke(currentComposer, 0)
}
