/*
 * Maps an integer route to one game screen, building each screen's callbacks from the shared
 * GameViewModel and NavHostController. A navigation host calls invoke with a destination's
 * animation scope and back-stack entry, and the route fixed at construction picks the branch.
 * Every branch wires its screen to small callback objects that each take an integer code. The menu
 * branch also holds a composition-local flag that drives the new-game confirmation dialog.
 */
package app.prologue.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chapter.ui.ChapterIntro
import app.chapter.ui.ChapterTitleCard
import app.dialog.ui.showAlertDialog
import app.gamestate.GameViewModel
import app.menu.PagerMenuOverlay
import app.menu.StartScreen
import app.play.ui.PlayScreen
import app.saveload.ui.SaveLoadScreen
import app.saveload.ui.SaveSlotsScreen
import app.story.ui.ChapterPager
import app.story.ui.EditableTextField
import app.story.ui.StoryScreen
import app.story.ui.showLines

/** Content of a navigation destination; [route] selects which screen is shown. */
class PrologueScreenContent(
    private val route: Int,
    private val vm: GameViewModel,
    private val nav: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Any route outside 0 to 9 falls through to the StoryScreen branch at the end.
        when (route) {
            0 -> {
                val onNavigate = NavCallback(nav, 0)
                ChapterPager(vm, onNavigate, GameNavCallback(1, vm, nav), GameNavAction(vm, nav))
            }
            1 -> {
                val onNavigate = NavCallback(nav, 1)
                StartScreen(vm, onNavigate, GameNavCallback(2, vm, nav))
            }
            2 -> ChapterIntro(GameNavHandler(0, vm, nav))
            3 -> showLines(vm.prologueData.lines, NavCallback(nav, 2))
            4 -> EditableTextField(GameNavCallback(3, vm, nav))
            5 -> {
                // The value is read from uiState at composition. When no chapter transition is
                // pending, the fixed fallback title and name are shown instead.
                val transition = vm.uiState.value.chapterTransition
                val title = transition?.chapterName ?: "第一部 · 原作前置篇"
                val name = transition?.chapterTitle ?: "他还没看见你"
                ChapterTitleCard(title, name, "你已经看见了他", NavCallback(nav, 3))
            }
            6 -> {
                val skipEnabled = vm.skipEnabled.collectAsState()
                val autoEnabled = vm.autoEnabled.collectAsState()
                // Remembered so the flag survives recomposition. It starts false, so the dialog
                // stays hidden until something sets it to true.
                val showNewGameConfirm = remember { mutableStateOf(false) }
                if (showNewGameConfirm.value) {
                    // Dismiss and cancel use actions 0 and 1 of ConfirmDialogState, and both set
                    // the flag to false, which hides the dialog. They are remembered, while
                    // onConfirm is rebuilt on each recomposition.
                    val onDismiss = remember { ConfirmDialogState(showNewGameConfirm, 0) }
                    val onConfirm = NewGameConfirmAction(vm, nav, showNewGameConfirm, 0)
                    val onCancel = remember { ConfirmDialogState(showNewGameConfirm, 1) }
                    showAlertDialog(
                        onDismiss,
                        "从头开始",
                        "当前自动进度将被覆盖，但手动存档不会删除。",
                        onConfirm = onConfirm,
                        onCancel = onCancel
                    )
                }
                // The collected skip and auto values are passed as plain booleans, so the overlay
                // recomposes when either flow emits.
                PagerMenuOverlay(
                    MenuContinueAction(vm, nav, skipEnabled, showNewGameConfirm),
                    GameNavHandler(1, vm, nav),
                    NavCallback(nav, 4),
                    NavCallback(nav, 5),
                    NavCallback(nav, 6),
                    NavCallback(nav, 7),
                    skipEnabled.value,
                    autoEnabled.value
                )
            }
            7 -> {
                // Keyed on Unit, the effect runs once when this destination enters composition and
                // is not restarted on recomposition.
                LaunchedEffect(Unit, GameViewModelEffect(vm, 0))
                PlayScreen(
                    vm,
                    NavCallback(nav, 8),
                    NavCallback(nav, 9),
                    GameNavHandler(2, vm, nav),
                    NavCallback(nav, 10),
                    NavCallback(nav, 11)
                )
            }
            8 -> {
                // Falls back to "save" when the entry has no arguments or no "mode" string.
                val mode = backStackEntry.arguments?.getString("mode") ?: "save"
                val onBack = NavCallback(nav, 12)
                val onDone = NavCallback(nav, 13)
                SaveLoadScreen(mode, vm, onBack, onDone)
            }
            9 -> {
                val onNavigate = NavCallback(nav, 14)
                SaveSlotsScreen(vm, onNavigate)
            }
            else -> {
                val onNavigate = NavCallback(nav, 15)
                StoryScreen(vm, onNavigate)
            }
        }
    }
}
