/*
 * Builds the gallery list from the view model. It collects the unlocked ending ids into a set,
 * indexes the ending records by id, keeps the selected entry in remembered state, and hands all of
 * these, with a wrapped open callback, to ListContent, which is invoked with the current composer.
 */
package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction
import app.prologue.ui.ScreenCallbacks
import app.story.ui.ListContent

/**
 * The "回忆画廊" destination (its minified name is misleading): ListContent, the gallery list on
 * the system page. The entries are the story's endings with whether each has been reached;
 * confirming one hands its id to [onOpen].
 */
@Composable
fun StartScreen(vm: GameViewModel, onBack: NavigationAction, onOpen: ScreenCallbacks) {
    // The entry whose dialog is open, or null; the gallery's dialog sets and clears it.
    val selectedEntry = remember { mutableStateOf<Any?>(null) }
    // A set turns each entry's unlocked check into a hash lookup, and duplicate ids collapse into
    // one.
    val unlocked = vm.readerState.unlockedEndings.toSet()
    // If two endings share an id, associateBy keeps the last one.
    val records = vm.endings.associateBy { it.id }
    // The list casts its callback to (String) -> Unit. GameNavCallback is a () -> Unit as well,
    // and that cast checks the arity of the first function interface a class has, so the list
    // gets a callback that is only a ScreenCallbacks.
    val openEntry = remember(onOpen) {
        object : ScreenCallbacks {
            override fun invoke(id: String) = onOpen(id)
        }
    }
    ListContent(onBack, unlocked, records, vm.galleryEndings, selectedEntry, openEntry)
        .invoke(currentComposer, 0)
}
