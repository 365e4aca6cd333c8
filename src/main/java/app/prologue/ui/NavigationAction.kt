/*
 * Maps a type code to one navigation call on navController. Codes 2–9, 11 and 13 open a route, and
 * any other code pops the back stack.
 */
package app.prologue.ui

import app.data.BlurDrawLambda
import app.navigation.NavCallbacks

/**
 * Navigation callback selected by [type]; every type not listed pops the back stack.
 */
class NavigationAction(val navController: NavCallbacks, val type: Int) : () -> Unit {
    override fun invoke() {
        val nav = navController
        when (type) {
            // Codes 3 and 13 both open "game" but pass different transition arguments. Codes 4 and
            // 8 share the saveLoad route and differ only in the load or save suffix.
            3 -> nav.navigate("game", BlurDrawLambda(26))
            2 -> nav.navigate("nameSetup", BlurDrawLambda(22))
            7 -> nav.navigate("gallery")
            6 -> nav.navigate("chapter")
            5 -> nav.navigate("settings")
            13 -> nav.navigate("game", AnimationLambda(8))
            9 -> nav.navigate("backlog")
            11 -> nav.navigate("start", AnimationLambda(4))
            4 -> nav.navigate("saveLoad/load")
            8 -> nav.navigate("saveLoad/save")
            else -> nav.popBackStack()
        }
    }
}
