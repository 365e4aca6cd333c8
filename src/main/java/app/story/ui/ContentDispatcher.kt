/*
 * Dispatches one composable-lambda class to four screens, chosen by functionId: 0 gives the unlock
 * dialog, 1 the chapter pager, 2 the chapter-complete screen, and any other value the
 * return-to-chapter dialog. Each branch casts the four captured slots to the types its screen
 * expects. It then passes a fixed changed value built with C.r_2.P instead of reading changedArg.
 */
package app.story.ui

import app.chapter.ChapterScreens
import app.compose.material.ComposeSupport
import app.gamestate.GameViewModel
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.NavigationAction
import app.story.ui.ViewModelActionLambda
import app.ui.Widgets
import androidx.compose.runtime.Composer

/**
 * Composable content lambda shared by several screens: [functionId] selects the screen that is
 * emitted with the captured slots.
 */
class ContentDispatcher(
    @JvmField val slot0: Any?,
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Function<*>?,
    flags: Int,
    @JvmField val functionId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // A slot whose runtime type does not match its branch's cast throws ClassCastException at
        // that cast, before any screen is emitted.
        when (functionId) {
            0 -> {
                val composer = composerArg as Composer
                val firstText = slot0 as String?
                val secondText = slot1 as String?
                val action = slot3 as NavigationAction?
                val changed = C.r_2.P(385)
                // slot2 is cast to String? here and passed as the dialog's third text, after slot0
                // and slot1.
                ComposeSupport.UnlockDialog(firstText, secondText, slot2 as String?, action, composer, changed)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val viewModel = slot0 as GameViewModel?
                val action = slot1 as NavigationAction?
                val viewModelAction = slot2 as ViewModelActionLambda?
                val changed = C.r_2.P(9)
                // slot3 is declared as Function<*>? and narrowed here to Function3. Any other
                // function arity fails this cast.
                ChapterPager(viewModel, action, viewModelAction, slot3 as Function3<*, *, *, *>?, composer, changed)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                // This branch is the only one that casts to non-null String. A null slot0 or slot1
                // throws here, while the other branches accept nulls.
                val chapterName = slot0 as String
                val chapterTitle = slot1 as String
                ChapterScreens.ChapterCompleteScreen(
                    chapterName,
                    chapterTitle,
                    slot2 as AutoSaveStarter?,
                    slot3 as ChapterActions?,
                    composer,
                    C.r_2.P(1),
                )
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                Widgets.ReturnToChapterDialog(
                    slot0 as String?,
                    slot1 as GameViewModel?,
                    slot2 as NavigationAction?,
                    slot3 as NavigationAction?,
                    composer,
                    C.r_2.P(65),
                )
                return Unit
            }
        }
    }
}
