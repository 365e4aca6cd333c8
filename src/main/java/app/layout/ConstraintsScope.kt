package app.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraintsScope, as the title overlay receives it. */
typealias ConstraintsScope = BoxWithConstraintsScope

/** maxWidth, as the Dp's float value. */
fun BoxWithConstraintsScope.maxWidth(): Float = maxWidth.value

/** maxHeight, as the Dp's float value. */
fun BoxWithConstraintsScope.maxHeight(): Float = maxHeight.value
