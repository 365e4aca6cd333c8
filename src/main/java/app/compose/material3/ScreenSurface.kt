package app.compose.material3

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The page of the system screens (save/load, settings, story map, start menu, gallery list): the
 * backdrop image, its washes and the vignette of ScreenContentLambda kind 0, with the page
 * content on top.
 */
object ScreenSurface {
    /**
     * Kind 0 reads the page size from a BoxWithConstraintsScope and invokes [content] as the
     * ComposableLambda the compiler (or LambdaFactory) makes of a @Composable lambda.
     */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, content: @Composable BoxWithConstraintsScope.() -> Unit) {
        // A null modifier falls back to the bare Modifier; fillMaxSize is always added so the
        // constraints span the whole page.
        BoxWithConstraints((modifier ?: Modifier).fillMaxSize()) {
            // A new lambda is made on each composition and is called with the current composer and
            // 0 as changed, so it compares its inputs itself.
            ScreenContentLambda(0, content).invoke(this, currentComposer, 0)
        }
    }
}
