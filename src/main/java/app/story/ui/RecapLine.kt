/*
 * Forwards the recap item and its three text styles to RenderMessage in the same order, narration
 * and dialogue first and label last, adding nothing of its own.
 */
package app.story.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The recap list's name for [RenderMessage]: one line read back. Its flag goes to RenderMessage's
 * first-item flag, which drops the line's top spacing.
 */
@Composable
fun RecapLine(item: RecapItem, isLast: Boolean, narration: TextStyle, dialogue: TextStyle, label: TextStyle) {
    RenderMessage(item, isLast, narration, dialogue, label)
}
