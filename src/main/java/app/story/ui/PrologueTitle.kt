/*
 * Hands the text to showLine with the current composer, so that callers can use it as an ordinary
 * composable.
 */
package app.story.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The name-entry screen's header: showLine from PrologueTexts.kt ("rule · ornament · text · ornament · rule"). */
@Composable
fun PrologueTitle(text: String) {
    showLine(text, currentComposer, 0)
}
