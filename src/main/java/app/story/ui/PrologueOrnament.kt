/*
 * Calls addSpacer with the size converted to Float, the current composer and 0 for changed.
 */
package app.story.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The small diamond ornament of the given [size] in dp: addSpacer from PrologueTexts.kt. */
@Composable
fun PrologueOrnament(size: Int) {
    addSpacer(size.toFloat(), currentComposer, 0)
}
