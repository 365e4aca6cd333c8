/*
 * Gives Java static fields for the review list's shadow and paddings; each padding is the Dp's
 * bare float, to be wrapped in dp again.
 */
package app.story.ui

import androidx.compose.ui.graphics.Shadow

/** The review list's dimensions from StoryDialogs.kt, the sizes as dp values held as float. */
object StoryDimens {
    @JvmField val titleShadow: Shadow = TextShadow
    @JvmField val horizontalPadding: Float = ScreenHorizontalPadding.value
    @JvmField val topPadding: Float = ScreenTopPadding.value
    @JvmField val bottomPadding: Float = ScreenBottomPadding.value
}
