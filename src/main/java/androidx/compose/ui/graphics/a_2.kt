package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** The minifier's GraphicsLayerModifierKt (the app's class, in the package the code names). */
object a_2 {
    /** Modifier.graphicsLayer(block). */
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)
}
