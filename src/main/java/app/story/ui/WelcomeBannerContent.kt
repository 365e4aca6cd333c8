/*
 * Lays out a welcome banner: an ornament, then three texts separated by 14 dp spacers. The texts
 * are a one-line serif heading that joins title and subtitle with a middle dot, a large serif
 * message with a soft dark shadow, and a fixed prompt inviting the reader to tap and continue into
 * the section.
 */
package app.story.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class WelcomeBannerContent(
    private val title: String,
    private val subtitle: String,
    private val titleColor: Color,
    private val message: String,
    private val messageColor: Color,
    private val bodyColor: Color
) {
    @Composable
    operator fun invoke() {
        BannerOrnament()
        Spacer(Modifier.height(14.dp))
        // maxLines 1 keeps the joined heading on a single line, cutting off any longer text.
        Text(
            text = "$title · $subtitle",
            color = titleColor,
            fontSize = 14.sp,
            fontFamily = FontFamily.Serif,
            maxLines = 1
        )
        Spacer(Modifier.height(14.dp))
        // A line height of 35.96 sp is 1.24 times the 29 sp font size; the shadow falls 3 px down
        // with a blur radius of 28.
        Text(
            message,
            color = messageColor,
            fontSize = 29.sp,
            fontFamily = FontFamily.Serif,
            lineHeight = 35.96.sp,
            style = LocalTextStyle.current.copy(
                shadow = Shadow(Color.Black.copy(alpha = 0.78f), Offset(0f, 3f), 28f)
            )
        )
        Spacer(Modifier.height(14.dp))
        // A line height of 30.4 sp is 1.9 times the 16 sp font size.
        Text(
            text = "轻触继续，进入本节内容。",
            color = bodyColor,
            fontSize = 16.sp,
            lineHeight = 30.4.sp
        )
    }
}
