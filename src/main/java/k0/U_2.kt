package k0

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** The minifier's AndroidCompositionLocals; `b` is LocalContext. */
object U_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
