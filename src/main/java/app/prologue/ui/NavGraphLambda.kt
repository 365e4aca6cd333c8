/*
 * Renders one of four screens chosen by type, handing that screen target cast to the type it
 * expects. Types 0, 1 and 2 map to RouteHost, EntryListScreen and ActionScreen.
 */
package app.prologue.ui

import app.compose.runtime.ChangedFlags
import app.compose.runtime.UiComposer
import app.gamestate.GameViewModel
import app.menu.MenuScreens
import app.navigation.NavCallbacks
import app.routes.RouteHost
import app.screens.ActionScreen
import app.screens.EntryListScreen

/**
 * Composable content selected by [type]; [target] is the argument passed to that content.
 */
class NavGraphLambda : (UiComposer, Int) -> Unit {
    val type: Int
    val target: Any?

    constructor(arity: Int, type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Always builds the type 0 variant, with navController as target, so the result renders
     * RouteHost.
     */
    constructor(arity: Int, gameState: GameViewModel, navController: NavCallbacks) {
        type = 0
        target = navController
    }

    override fun invoke(composer: UiComposer, changed: Int) {
        when (type) {
            0 -> RouteHost.content(target as NavCallbacks, composer, ChangedFlags.update(9))
            // The cast checks only that target is a List, not what its elements are.
            1 -> EntryListScreen.content(target as List<*>, composer, ChangedFlags.update(9))
            2 -> ActionScreen.content(target as PrologueActions, composer, ChangedFlags.update(1))
            else -> MenuScreens.content(target as AutoSaveStarter, composer, ChangedFlags.update(1))
        }
    }
}
