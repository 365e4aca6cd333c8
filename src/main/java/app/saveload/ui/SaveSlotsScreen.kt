/*
 * Shows the settings page for this route by passing the back action, the view model's
 * settingsState and the view model itself to SettingsScreen unchanged.
 */
package app.saveload.ui

import androidx.compose.runtime.Composable
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction
import app.story.ui.SettingsScreen

/**
 * The "系统设置" destination: SettingsScreen over the view model's settings, with [onBack]
 * behind its back button. SettingsScreen draws its own system page; PageContent, which puts it
 * on one more, is not used here so the page is not drawn twice.
 */
@Composable
fun SaveSlotsScreen(vm: GameViewModel, onBack: NavigationAction) {
    SettingsScreen(onBack, vm.settingsState, vm)
}
