/*
 * Shows a list of narration texts as tappable pages. Narration.LongNarration takes a Java-style
 * call with an explicit Composer and composes LongNarrationPages. LongNarrationPages splits each
 * text into lines, keeps the current page index in remembered state, and lets one full-screen
 * click area advance that index through NextPageAction. The page index drives an AnimatedContent
 * that redraws the visible page each time it changes.
 */
package app.narration

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.material3.AnimatedDialogContent
import app.compose.material3.NextPageAction
import app.compose.material3.StepInvoker
import app.compose.runtime.ComposeBridge
import app.prologue.ui.AnimationLambda
import app.story.ui.ViewModelActionLambda

/** The long narration of the play screen, with its composer written out. */
object Narration {
    /**
     * Shows [lines] one page at a time; a tap anywhere turns the page, and a tap on the last page
     * runs [onFinish].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LongNarration(lines: List<String>, onFinish: ViewModelActionLambda, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { LongNarrationPages(lines, onFinish) }
    }
}

@Composable
private fun LongNarrationPages(lines: List<String>, onFinish: ViewModelActionLambda) {
    // Each text is one page; a text with line breaks shows them as separate lines of its page.
    val pages = remember(lines) { lines.map { text -> text.split('\n').filter { it.isNotBlank() } } }
    // A new narration starts on its first page.
    val currentPage = remember(lines) { mutableStateOf(0) }
    // StepInvoker with kind 1 over the pages yields the page count; the cast to Int throws if it
    // returns anything else.
    val pageCount = StepInvoker(1, pages).invoke() as Int
    // This is rebuilt on every recomposition with the current count, so a new lines list moves
    // where the last page falls.
    val next = NextPageAction(pageCount, onFinish, currentPage)
    // With indication null, taps show no ripple, and the remembered interaction source survives
    // recomposition.
    Box(
        Modifier.fillMaxSize().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = next,
        )
    ) {
        // The pages cross-fade as the prologue's lines do (AnimationLambda 25).
        AnimatedContent(
            targetState = currentPage.value,
            transitionSpec = { AnimationLambda(25).invoke(this) as ContentTransform },
            label = "long_narration",
        ) { page ->
            AnimatedDialogContent(pages, 0).invoke(this, page)
        }
    }
}
