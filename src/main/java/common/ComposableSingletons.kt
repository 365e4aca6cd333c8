package common

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.compose.material3.HeaderBackground

/** The compiler's singleton composable lambdas of ComposeSupport. */
object ComposableSingletons {
    /**
     * The content of defaultContentHost's BoxWithConstraints: the title overlay that
     * HeaderBackground draws over the start page.
     */
    @JvmField
    val DEFAULT_CONTENT: (BoxWithConstraintsScope, Composer, Int) -> Unit = HeaderBackground
}
