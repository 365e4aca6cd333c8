package app.prologue.ui

import app.data.BlurDrawLambda
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks

/**
 * Starts the game at the given node and chapter, then opens the game screen.
 */
class GameStartAction(
    val gameState: GameViewModel,
    val navController: NavCallbacks
) : Function3<String, String, Int, Unit> {
    override fun invoke(startNode: String, chapterId: String, intValue: Int) {
        val navController = this.navController
        // startChapter takes intValue second and chapterId last. It runs before navigating to the
        // game screen.
        gameState.startChapter(startNode, intValue, chapterId)
        navController.navigate("game", BlurDrawLambda(19))
    }
}
