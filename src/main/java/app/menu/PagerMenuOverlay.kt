package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.prologue.ui.ActionBarStyle
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.NavigationAction
import app.story.ui.ActionBarContent

/**
 * The start menu: ActionBarContent (StoryMenuContent on the system page) with the new-story and
 * continue buttons, the four tiles, and the two flags that decide which buttons show.
 */
@Composable
fun PagerMenuOverlay(
    onNewStory: ActionBarStyle,
    onContinue: AutoSaveStarter,
    onLoad: NavigationAction,
    onSettings: NavigationAction,
    onStoryMap: NavigationAction,
    onGallery: NavigationAction,
    hasSavedProgress: Boolean,
    isNewStory: Boolean,
) {
    // ActionBarContent takes the tiles in StoryMenuContent's order: 存档进度, 剧情地图, 回忆画廊,
    // 系统设置.
    ActionBarContent(
        hasSavedProgress, onContinue, isNewStory, onNewStory,
        onLoad, onStoryMap, onGallery, onSettings,
    ).invoke(currentComposer, 0)
}
