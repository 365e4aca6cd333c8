/*
 * Draws the settings page: a top bar with a back button, a title, and rows that show values read
 * from settings.value during composition. Each row's click passes the current settings.value to a
 * cycle method on gameViewModel. A row shows a new value only after settings.value is replaced,
 * because reading the MutableState here is what triggers recomposition. The navController
 * parameter is a plain callback, invoked when the back button is pressed.
 */
package app.story.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.data.UserSettings
import app.gamestate.GameViewModel
import app.theme.LocalAppPalette
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * SettingsScreen — 设置界面
 */
@Composable
fun SettingsScreen(
    navController: () -> Unit,
    settings: MutableState<UserSettings>,
    gameViewModel: GameViewModel
) {
    SystemPageBackground {
        // statusBarsPadding and navigationBarsPadding keep the bar and rows clear of the system
        // bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // 顶栏：返回按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 17.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SystemIconButton(icon = SystemIcon.Back, onClick = navController)
                // The weighted spacer pushes the fixed 36dp spacer to the right edge, so the bar
                // has the same layout as the story map's top bar.
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.width(36.dp))
            }
            // Horizontal padding of 20dp plus 26dp on top and 32dp at the bottom. Every row below
            // is spaced 10dp apart by spacedBy.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp, vertical = 0.dp)
                    .padding(top = 26.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The colour comes from LocalAppPalette at composition, so it follows whichever
                // palette is provided above this screen.
                Text(
                    "系统设置",
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = LocalAppPalette.current.textPrimary,
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold
                )
                // 文字速度
                SettingRow("文字速度", settings.value.textSpeed.label, onClick = { gameViewModel.cycleTextSpeed(settings.value) })
                // 自动播放速度
                SettingRow("自动播放速度", "${settings.value.autoSpeed}", onClick = { gameViewModel.cycleAutoSpeed(settings.value) })
                // 背景音乐
                SettingRow("背景音乐", "${settings.value.bgmVolume}%", onClick = { gameViewModel.cycleBgmVolume(settings.value) })
                // 显示模式
                SettingRow("显示模式", settings.value.displayTheme.label, onClick = { gameViewModel.cycleDisplayTheme(settings.value) })
                // 数据管理
                SettingRow("数据管理", "管理", onClick = {})
            }
        }
    }
}
