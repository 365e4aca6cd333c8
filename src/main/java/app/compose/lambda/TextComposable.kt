/*
 * Draws one material3 Icon from code that holds its Composer explicitly, rebuilding the tint from
 * the packed colour long in timeout.
 */
package app.compose.lambda

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import app.compose.content.ContentSource
import app.compose.runtime.ComposeBridge
import app.compose.runtime.Composer
import app.compose.ui.Modifier

/**
 * The material3 Icon call that [TextComposableLambda] restarts (image, description, modifier and
 * tint), in its compiled form: the tint arrives as its packed colour value.
 */
object TextComposable {
    @JvmStatic
    fun render(store: ContentSource, label: String, modifier: Modifier, timeout: Long, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            // toULong keeps all 64 bits, so a packed colour with its top bit set is read
            // unchanged.
            Icon(store, label, modifier, Color(timeout.toULong()))
        }
    }
}
