/*
 * Adapts a call that carries its composer and an untyped list to ScopeHeaders. The list is cast to
 * List<String> unchecked, so a wrong element type fails only when that element is read.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import app.story.ui.ScopeHeaders

/**
 * The restart of NavGraphLambda type 1, whose only argument is a list: the one composable that
 * takes just a list is the story map's scope headers (ChapterScreenKt.ScopeHeaders).
 */
object EntryListScreen {
    /**
     * changed is not forwarded: ComposeBridge.call gets only the composer.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun content(entries: List<*>, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { ScopeHeaders(entries as List<String>) }
}
