package app.layouts

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraintsScope, as the title screen receives it. */
typealias ConstraintsScope = BoxWithConstraintsScope

/** maxWidth, as the Dp's float value. */
fun BoxWithConstraintsScope.width(): Float = maxWidth.value

/** maxHeight, as the Dp's float value. */
fun BoxWithConstraintsScope.height(): Float = maxHeight.value
