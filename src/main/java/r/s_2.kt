package r

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge

/** A static holder R8 merged from the window-insets padding functions and BoxWithConstraints. */
object s_2 {
    /** Modifier.statusBarsPadding(). */
    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** Modifier.navigationBarsPadding(). */
    @JvmStatic
    fun n(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** BoxWithConstraints(modifier) { content(this) }; the alignment argument is always null (the default). */
    @JvmStatic
    fun a(modifier: Modifier, contentAlignment: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            BoxWithConstraints(modifier) { content.invoke(this, currentComposer, 0) }
        }
    }
}
