/*
 * Shows AnimatedContent from untyped arguments. a turns the transition function into the typed
 * spec that AnimatedContent expects. It fills in defaults for a null alignment or key. It calls
 * the content lambda for each shown state with the current composer. All of this runs inside
 * ComposeBridge.call on the given composer.
 */
package a

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge

/** The minifier's AnimatedContentKt. */
object a_2 {
    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content), through the shared bridge. [transitionSpec] is an (AnimatedContentTransitionScope)
     * -> ContentTransform function and [content] the remembered (AnimatedContentScope, state)
     * content lambda; null alignment and key take AnimatedContent's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        targetState: Any?,
        modifier: Modifier,
        transitionSpec: (Any?) -> Any?,
        contentAlignment: Alignment?,
        label: String,
        contentKey: ((Any?) -> Any?)?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.call(composer) {
            // The spec's result is cast to ContentTransform, so a function returning anything else
            // throws ClassCastException when a transition starts. The default key is the state
            // itself, so every new state animates. The content gets changed 0, so none of its
            // inputs count as known unchanged.
            AnimatedContent(
                targetState = targetState,
                modifier = modifier,
                transitionSpec = { transitionSpec(this) as ContentTransform },
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                label = label,
                contentKey = contentKey ?: { it },
            ) { state -> content.invoke(this, state, currentComposer, 0) }
        }
    }
}
