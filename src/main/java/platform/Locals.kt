/*
 * Exposes Compose's platform composition locals as static fields, so Java callers can read or
 * provide them: the Android context, the host View, the lifecycle owner and the saved-state
 * registry owner. LIFECYCLE_OWNER comes from the lifecycle compose library, not from Compose UI's
 * platform package.
 */
package platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/** The platform CompositionLocals. */
object Locals {
    @JvmField
    val CONTEXT: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val VIEW: ProvidableCompositionLocal<View> = LocalView

    @JvmField
    val LIFECYCLE_OWNER: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner

    @JvmField
    val SAVED_STATE_OWNER: ProvidableCompositionLocal<SavedStateRegistryOwner> =
        androidx.compose.ui.platform.LocalSavedStateRegistryOwner
}
