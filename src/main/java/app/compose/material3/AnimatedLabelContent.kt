/*
 * Renders a choice's label as a text button inside an animated-visibility scope. The click
 * handler, a ChapterOpenHandler built from the callback and flags, is kept in the composer's
 * remembered slot. It is rebuilt only when the callback or flags changed or nothing was stored
 * yet, so recompositions reuse the same handler instance.
 */
package app.compose.material3

import app.animation.VisibilityScope
import app.compose.runtime.Composer
import app.compose.runtime.ComposerEmptyValue
import app.compose.runtime.changedInt
import app.compose.runtime.endGroup
import app.compose.runtime.startGroup
import app.data.Choice
import app.prologue.ui.ChoiceHandler
import app.widgets.SizeFactory

class AnimatedLabelContent(private val labelSource: Choice,private val callback: ChoiceHandler,private val flags: Int) : (VisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        AnimatedVisibility: VisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val label = labelSource.label
        composer.startGroup(1699748611)
        val callbackChanged = composer.changed(callback)
        // Flags are compared as an int, so any change to them also forces a new handler.
        val invalid = callbackChanged or composer.changedInt(flags)
        var cached = composer.rememberedValue()
        if (invalid || cached === ComposerEmptyValue.empty) {
            cached = ChapterOpenHandler(
                callback,
                flags
            )
            composer.updateRememberedValue(cached)
        }
        val onClick = cached as () -> Unit
        composer.endGroup(false)
        SizeFactory.textButton(label,onClick,composer,0)
    }
}
