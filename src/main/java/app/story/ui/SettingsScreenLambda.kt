/*
 * Lets a ComposableLambda run either of two composables through one Function3: the fields hold the
 * arguments untyped and invoke casts them back by kind. Each public constructor fills the slots in
 * its own order but takes kind from its caller, so the kind passed must match the constructor
 * used, else the casts throw ClassCastException; any kind but 0 draws the settings page.
 */
package app.story.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.runtime.ComposeBridge
import app.data.Chapter
import app.data.UserSettings
import app.gamestate.GameViewModel

/**
 * One R8 class named SettingsScreen served two content lambdas, told apart by [kind]: kind 0 is
 * the chapter bar item that ends a zoomed-in chapter of the story map (ChapterListContent2), kind
 * 1 the body of the settings page inside its page background (PageContent). Both are run by a
 * ComposableLambda as (scope, composer, changed); the scope is not read.
 */
class SettingsScreen private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Function3<Any?, Composer, Int, Unit> {

    /** Kind 0: [ChapterHeaderItem] for [chapter] among [chapters]. */
    constructor(chapter: Chapter, chapters: List<Chapter>, onOpenChapter: ChapterOpenHandler, kind: Int) :
        this(kind, chapter, chapters, onOpenChapter)

    /** Kind 1: the settings page. */
    constructor(header: () -> Unit, state: MutableState<UserSettings>, viewModel: GameViewModel, kind: Int) :
        this(kind, header, state, viewModel)

    /**
     * The casts to List<Chapter> and MutableState<UserSettings> check only the raw type; wrong
     * element types surface later, where values are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeBridge.call(composer, changed) {
            when (kind) {
                0 -> ChapterHeaderItem(first as Chapter, second as List<Chapter>, third as ChapterOpenHandler)
                else -> SettingsScreen(first as () -> Unit, second as MutableState<UserSettings>, third as GameViewModel)
            }
        }
    }
}
