/*
 * Builds the app's NavHost. content lets callers that pass the composer and changed flags
 * themselves reach the Graph composable through ComposeBridge. Graph gets the activity-scoped
 * GameViewModel and registers one destination for each entry of branches. Each destination's body
 * is the PrologueScreenContent for that route's branch number, built with the same view model and
 * controller, so every screen shares one game state.
 */
package app.routes

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.compose.runtime.ComposeBridge
import androidx.compose.runtime.Composer
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks
import app.prologue.ui.PrologueScreenContent

/**
 * The navigation graph that NavGraphLambda type 0 hands its controller to: one destination per
 * route string that the navigation callbacks use, each shown by the PrologueScreenContent branch
 * that belongs to it. `splash` is the start.
 */
object RouteHost {
    /** Branch of PrologueScreenContent for each route. */
    private val branches = linkedMapOf(
        "splash" to 2,
        "start" to 6,
        "prologue" to 3,
        "nameSetup" to 4,
        "chapterOpening" to 5,
        "game" to 7,
        "saveLoad/{mode}" to 8,
        "backlog" to 10,
        "settings" to 9,
        "chapter" to 0,
        "gallery" to 1,
    )

    @JvmStatic
    fun content(navController: NavCallbacks, composer: Composer, changed: Int) =
        ComposeBridge.call(composer, changed) { Graph(navController) }

    @Composable
    private fun Graph(navController: NavCallbacks) {
        // One view model for the whole graph: the activity's, not a destination's own.
        val viewModel: GameViewModel = viewModel(LocalContext.current as ComponentActivity)
        // The start route has to be one of the keys of branches, or no destination would match it.
        NavHost(navController, startDestination = "splash") {
            for ((route, branch) in branches) {
                // Created once per route while the graph builder runs, not on each visit; the
                // back-stack entry is passed in only when the destination is shown.
                val body = PrologueScreenContent(branch, viewModel, navController)
                composable(route) { entry -> body(this, entry) }
            }
        }
    }
}
