/*
 * Wraps an AnimatedDialogContent built once from the lines and kind. Each call draws it for the
 * page that AnimatedContent passes as its target state.
 */
package app.story.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.compose.material3.AnimatedDialogContent
import app.compose.runtime.ComposeBridge

/**
 * The prologue's animated line: AnimatedDialogContent of [kind] (1 draws one PrologueLine a page)
 * as the AnimatedContent content, invoked with the page. A plain function class, not a lambda:
 * composableLambda wraps it and checks its arity, which a lambda that is already a
 * ComposableLambda would fail.
 */
class LineContentLambda(lines: List<*>, kind: Int) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    /**
     * Built in the constructor, so every page and every recomposition reuse the same content
     * object.
     */
    @Suppress("UNCHECKED_CAST")
    private val content = AnimatedDialogContent(lines as List<Any>, kind)

    override fun invoke(scope: AnimatedContentScope, page: Any?, composer: Composer, changed: Int) {
        // The target state has to be an Int, and anything else throws ClassCastException here.
        // changed is not passed on.
        ComposeBridge.call(composer) { content(scope, page as Int) }
    }
}
