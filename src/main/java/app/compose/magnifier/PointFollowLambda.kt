/*
 * Keeps the magnifier's Animatable following a State that holds an Offset. snapshotFlow turns
 * reads of that state into a flow, and each new value either starts an animation or snaps.
 */
package app.compose.magnifier

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.compose.animation.Animator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The LaunchedEffect of an animated magnifier position: follows [target] for as long as it runs,
 * animating between known points and jumping to or from an unspecified one. [continuation] is
 * the slot of the minified suspend lambda and is unused.
 */
class PointFollowLambda(
    private val target: State<Any?>,
    private val animator: Animator,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state must hold an Offset, or the cast fails. snapshotFlow emits only when the read
        // value differs from the last one.
        snapshotFlow { target.value as Offset }.collect { next ->
            val animatable = animator.animatable
            if (animatable.value.isSpecified && next.isSpecified) {
                // Launched rather than awaited, so the collector keeps receiving targets; a newer
                // animateTo cancels the running one.
                scope.launch { animatable.animateTo(next) }
            } else {
                // Covers moving to or from Offset.Unspecified, which cannot be interpolated.
                animatable.snapTo(next)
            }
        }
    }
}
