package app.story.text

import androidx.compose.runtime.Composer
import app.narration.Narration
import app.story.ui.ParagraphAction

/**
 * The long narration under the name ContentLambda kind 2 calls, with its composer written out:
 * Narration.LongNarration, one text a page, then [onFinish].
 */
@Suppress("UNCHECKED_CAST")
fun showParagraphs(paragraphs: List<*>, onFinish: ParagraphAction, composer: Composer, changed: Int) =
    Narration.LongNarration(paragraphs as List<String>, onFinish, composer, changed)
