package app.prologue.ui

/**
 * The start menu's tile actions as the menu page's restart (StoryScreenContent2 kind 2) holds
 * them: each is a NavigationAction (存档进度, 剧情地图, 回忆画廊, 系统设置).
 */
typealias PrologueAction = NavigationAction
