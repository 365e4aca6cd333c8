/*
 * Forwards a call that already carries its composer straight to DefaultColors.EditableTextField,
 * with the same callbacks, composer and changed flags, and adds no state or layout.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.prologue.ui.PrologueActions
import app.story.ui.DefaultColors

/**
 * The name-entry field under the name its restart (NavGraphLambda type 2) calls:
 * DefaultColors.EditableTextField, which is already written with its composer.
 */
object ActionScreen {
    @JvmStatic
    fun content(actions: PrologueActions, composer: Composer, changed: Int) =
        DefaultColors.EditableTextField(actions, composer, changed)
}
