/*
 * Gives composable forms to two screens whose bodies take the composer as a parameter. Each
 * wrapper passes currentComposer and 0 for changed, so the caller claims nothing about its
 * arguments.
 */
package app.story.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.prologue.ui.NavigationAction
import app.prologue.ui.ScreenCallbacks

/*
 * The prologue and name-entry destinations call these two screens as composables; their bodies
 * are compiled-form functions that take the composer themselves.
 */

/** The prologue: pages through [lines], then runs [onContinue]. Body: showLines in PrologueTexts.kt. */
@Composable
fun showLines(lines: List<*>, onContinue: NavigationAction?) {
    // Resolves to the four-parameter showLines because of the extra Composer and Int arguments,
    // not to this composable.
    showLines(lines, onContinue, currentComposer, 0)
}

/** Name entry: hands the entered name to [callbacks]. Body: DefaultColors.EditableTextField. */
@Composable
fun EditableTextField(callbacks: ScreenCallbacks) {
    DefaultColors.EditableTextField(callbacks, currentComposer, 0)
}
