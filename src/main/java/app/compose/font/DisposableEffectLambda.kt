/*
 * The dispose side of a clickable's effect. It cancels a press left open on the source and clears
 * the held value.
 */
package app.compose.font

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The DisposableEffect of a clickable: when it leaves composition while pressed, the press held
 * in [pressed] is cancelled on [interactionSource], so no press stays shown. [kind] is the
 * minifier's merged-lambda id; 4 is the only one used.
 */
class DisposableEffectLambda(
    private val pressed: MutableState<Any?>,
    private val kind: Int,
    private val interactionSource: MutableInteractionSource,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Only a Press is cancelled; a null value or any other interaction emits nothing. tryEmit does
     * not suspend, which the plain onDispose block requires.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        (pressed.value as? PressInteraction.Press)?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        // Cleared in every case, so a later read never sees a stale press.
        pressed.value = null
    }
}
