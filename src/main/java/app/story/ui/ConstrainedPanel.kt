/*
 * Places a section card so its horizontal centre sits at widthFraction of the available width,
 * clamped so the card stays inside the container. All other parameters pass straight to
 * SectionCard.
 */
package app.story.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.data.ChapterSection
import app.data.SectionState

/**
 * ConstrainedPanel — 按宽度比例横向定位的小节卡片
 */
@Composable
internal fun ConstrainedPanel(
    widthFraction: Float,
    cardWidth: Dp,
    section: ChapterSection,
    nodeId: String,
    lockState: SectionState,
    isRepaint: Boolean,
    isAccent: Boolean,
    caption: String,
    cardHeight: Dp,
    onOpen: () -> Unit
) {
    BoxWithConstraints {
        // 卡片中心落在 widthFraction 处，并限制在容器宽度之内
        val baseX = maxWidth * widthFraction - cardWidth / 2
        // Example: maxWidth 300dp, cardWidth 100dp, fraction 0.9 gives baseX 170dp, which is
        // within 0..200dp. With fraction 1.0, baseX 200dp also fits. If the card is wider than the
        // container, the upper bound becomes 0dp, so the offset is 0.
        val offsetX = baseX.coerceIn(0.dp, maxOf(maxWidth - cardWidth, 0.dp))
        SectionCard(
            section = section,
            nodeId = nodeId,
            lockState = lockState,
            isRepaint = isRepaint,
            isAccent = isAccent,
            caption = caption,
            modifier = Modifier
                .offset(x = offsetX)
                .size(cardWidth, cardHeight),
            onOpen = onOpen
        )
    }
}
