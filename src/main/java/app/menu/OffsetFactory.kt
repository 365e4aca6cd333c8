/*
 * Holds composables that the start menu calls from Java with an explicit Composer. menuButton and
 * menuTile each forward into ComposeBridge.call, which composes the private MenuButton or MenuTile
 * on that composer. Both kinds share one rounded shape, and both take a nullable click action that
 * does nothing when it is null. offset is a plain Offset constructor kept alongside them.
 */
package app.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.runtime.ComposeBridge

/**
 * Pieces of the title and menu screens that R8 merged into one holder: an Offset factory and the
 * start menu's two button kinds, which the menu calls with its composer.
 */
object OffsetFactory {
    /**
     * Created once with the object and shared by both button kinds, so their corners match.
     */
    private val buttonShape = RoundedCornerShape(6.dp)

    /** Offset(x, y). */
    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** The menu's wide button: [title], with [subtitle] under it when there is one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun menuButton(title: String, subtitle: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { MenuButton(title, subtitle, onClick) }
    }

    /** One of the four tiles under the menu's buttons. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun menuTile(label: String, onClick: Function0<*>?, modifier: Modifier, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) { MenuTile(label, onClick, modifier) }
    }

    @Composable
    private fun MenuButton(title: String, subtitle: String?, onClick: (() -> Unit)?) {
        // fillMaxWidth makes the button span its parent. background and border use the same shape,
        // so the outline follows the fill. clickable comes before padding, so the whole padded
        // area reacts to taps, not only the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.42f), buttonShape)
                .border(1.dp, Color.White.copy(alpha = 0.36f), buttonShape)
                .clickable { onClick?.invoke() }
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(title, color = Color.White, fontSize = 17.sp, letterSpacing = 2.sp)
            // With a null subtitle the column holds only the title, so the button is shorter.
            if (subtitle != null) {
                Text(subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
            }
        }
    }

    @Composable
    private fun MenuTile(label: String, onClick: Function0<*>?, modifier: Modifier) {
        // The caller's modifier, such as a row weight, comes first. The tile's size is set before
        // its background and click area are added.
        Text(
            label,
            modifier = modifier
                .background(Color.Black.copy(alpha = 0.36f), buttonShape)
                .clickable { onClick?.invoke() }
                .padding(vertical = 10.dp),
            color = Color.White,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}
