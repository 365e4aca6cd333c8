/*
 * Gives the layer receiver a short alias and an alpha setter that callers can use as a plain call.
 */
package app.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** GraphicsLayerScope, the receiver of a graphicsLayer block. */
typealias LayerScope = GraphicsLayerScope

/** alpha = value (the Java-style setter the decompiled block calls). */
fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}
