package app.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** The Android composition locals the screens read. */
object AndroidLocals {
    /** LocalContext. */
    @JvmField
    val context: ProvidableCompositionLocal<Context> = LocalContext
}
