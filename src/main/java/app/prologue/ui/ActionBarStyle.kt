package app.prologue.ui

/**
 * Type of the start menu's "开始故事 / 新的故事" action as ActionBarContent hands it on to
 * StoryMenuContent. MenuContinueAction is the one implementation.
 */
abstract class ActionBarStyle : () -> Unit
