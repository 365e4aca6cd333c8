/*
 * A pointer-input handler that turns pointer presses into press interactions and taps into click
 * calls. It shares the pressed state with whatever else reads it.
 */
package app.compose.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.callback.GestureCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer-input block of a clickable: a press is emitted on [interactionSource] and kept in
 * [pressed] until it is released or cancelled, and a tap runs the latest [onClick]. [continuation]
 * is the slot of the minified suspend lambda and is unused.
 */
class PointerHandlerLambda(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val interactionSource: MutableInteractionSource,
    private val onClick: State<GestureCallback>,
    private val continuation: Continuation<Unit>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // Each press is stored before its emit is launched, so pressed holds it even while the
        // emit is pending. The end is Release when the pointer lifts and Cancel when the gesture
        // is cancelled. Emits are launched on scope rather than awaited, so the detector is not
        // held up. onTap reads onClick.value at tap time, so a click lambda replaced by
        // recomposition takes effect without restarting this block.
        pointerScope.detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                pressed.value = press
                scope.launch { interactionSource.emit(press) }
                val released = tryAwaitRelease()
                pressed.value = null
                val end = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                scope.launch { interactionSource.emit(end) }
            },
            onTap = { onClick.value() },
        )
    }
}
