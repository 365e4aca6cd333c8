/*
 * Runs one of three start-screen actions chosen by type, all working on the shared GameViewModel
 * and then navigating. Type 0 routes to "start" when an auto save exists and to "prologue"
 * otherwise. Type 1 rebuilds the session from the auto save and opens "game". Any other type saves
 * first and then returns to "start".
 */
package app.prologue.ui

import app.data.BlurDrawLambda
import app.data.VariablesRestorer
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks
import app.routes.RouteOptions
import app.text.TextChecks

/**
 * Start-screen callback selected by [type]: opens the first screen, resumes the auto save,
 * or auto saves and returns to the start screen.
 */
class AutoSaveStarter(
    val type: Int,
    val gameState: GameViewModel,
    val navController: NavCallbacks
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                if (gameState.saveManager.hasAutoSave()) {
                    navController.navigate("start", BlurDrawLambda(14))
                } else {
                    navController.navigate("prologue", BlurDrawLambda(15))
                }
            }
            1 -> {
                // When no auto save loads, this branch changes no state and does not navigate.
                val autoSave = gameState.saveManager.loadAutoSave()
                if (autoSave != null) {
                    val playerName = autoSave.playerName
                    // A blank stored name falls back to a default, "Ant" for the player and "Nagi"
                    // for nagiCall.
                    gameState.playerName = if (TextChecks.isBlankText(playerName)) "Ant" else playerName
                    val nagiCall = autoSave.nagiCall
                    gameState.nagiCall = if (TextChecks.isBlankText(nagiCall)) "Nagi" else nagiCall
                    // The restorer is placed on gameState before it is filled, so restoreFrom
                    // writes into the same object the game state holds.
                    val variables = VariablesRestorer(gameState.variablesData)
                    gameState.variables = variables
                    variables.restoreFrom(autoSave.variables)
                    // When no chapter maps to the node, currentChapterId keeps its previous value,
                    // but the jump still happens.
                    val chapter = gameState.chapterByNode[autoSave.nodeId]
                    if (chapter != null) {
                        gameState.currentChapterId = chapter.id
                    }
                    // The jump comes before navigation, so "game" opens on the restored node.
                    gameState.jumpToNode(autoSave.nodeId)
                    navController.navigate("game", RouteOptions.build(AnimationLambda(3)))
                }
            }
            else -> {
                gameState.autoSave()
                navController.navigate("start", AnimationLambda(5))
            }
        }
    }
}
