/*
 * Turns a story-map section pick into a replay. It hands the section's start node, the chapter id
 * and the section index to a new GameStartAction.
 */
package app.prologue.ui

import app.data.Chapter
import app.data.ChapterSection
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks

/**
 * The story map's "open this section": replays it from its start node, as GameStartAction does.
 */
class GameNavAction(
    private val vm: GameViewModel,
    private val nav: NavCallbacks,
) : (Chapter, Int, ChapterSection) -> Unit {
    override fun invoke(chapter: Chapter, index: Int, section: ChapterSection) {
        GameStartAction(vm, nav).invoke(section.startNode, chapter.id, index)
    }
}
