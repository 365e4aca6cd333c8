/*
 * Holds everything the themed root passes its content. Each call composes the navigation graph
 * from this object's arity and view model, with a navigation controller remembered at that point
 * in the composition.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import app.compose.runtime.ComposeBridge
import app.prologue.ui.NavGraphLambda
import callbacks.HomeCallback
import callbacks.ValueCallback
import state.AppSettings
import state.AppViewModel

/**
 * The themed root's content: the app's navigation graph (NavGraphLambda type 0, which hands the
 * controller to RouteHost). The callbacks and states are the root's, kept for its restarts.
 */
class RootContent(
    val viewModel: AppViewModel,
    val onHome: HomeCallback,
    val onNavigate: ValueCallback,
    val onSelect: ValueCallback,
    val settingsState: State<AppSettings>,
    val onChange: ValueCallback,
    val flag: MutableState<Boolean>,
    val onDismiss: ValueCallback,
    val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.call(composer, changed) {
        // rememberNavController keeps one controller across recompositions of this group, so the
        // back stack outlives redraws. The graph lambda is invoked with flags 0, meaning no
        // argument is known to be unchanged.
        NavGraphLambda(arity, viewModel, rememberNavController()).invoke(currentComposer, 0)
    }
}
