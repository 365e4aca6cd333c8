package app.prologue.ui

/**
 * The start menu's "开始故事 / 新的故事" action under the name the menu's restart lambda
 * (SectionItemContent2 mode 1) gives it.
 */
typealias PrologueStage = ActionBarStyle
