package r

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The minifier's BoxWithConstraintsScope. */
typealias t_2 = BoxWithConstraintsScope

/** maxHeight, as the Dp's float value. */
fun BoxWithConstraintsScope.a(): Float = maxHeight.value

/** maxWidth, as the Dp's float value. */
fun BoxWithConstraintsScope.b(): Float = maxWidth.value
