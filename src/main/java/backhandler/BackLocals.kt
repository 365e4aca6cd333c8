package backhandler

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The CompositionLocal of activity-compose's BackHandler. */
object BackLocals {
    /**
     * The local dispatcher owner. activity-compose keeps its own local private (behind
     * LocalOnBackPressedDispatcherOwner), so this is one of the same kind; nothing provides it, and
     * BackHandler then finds the owner through the view tree, as it does when no owner is provided.
     */
    @JvmField
    val LOCAL_OWNER: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }
}
