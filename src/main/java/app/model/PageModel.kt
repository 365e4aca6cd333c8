package app.model

import app.prologue.ui.ActionBarStyle

/**
 * What the start menu page shows besides its tile actions, as its restart (StoryScreenContent2
 * kind 2) carries it: the "开始故事 / 新的故事" action and the two flags that decide which buttons
 * show (see app.menu.PagerMenuOverlay).
 */
class PageModel(
    val onNewStory: ActionBarStyle,
    val hasSavedProgress: Boolean,
    val isNewStory: Boolean,
)
