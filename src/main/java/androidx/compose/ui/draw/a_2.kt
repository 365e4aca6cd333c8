package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** The minifier's DrawModifierKt (the app's class, in the package the code names). */
object a_2 {
    /** Modifier.drawBehind(onDraw); [onDraw] is called with the DrawScope. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }

    /**
     * Modifier.paint(painter, alignment = alignment, contentScale = contentScale, colorFilter =
     * colorFilter) as foundation's Image calls it (R8 removed the constant alpha 1f); bit 1 of
     * [mask] leaves sizeToIntrinsics at its default (true), and a null alignment is Center.
     */
    @JvmStatic
    fun d(
        modifier: Modifier,
        painter: Painter,
        alignment: Alignment?,
        contentScale: ContentScale,
        colorFilter: ColorFilter?,
        mask: Int,
    ): Modifier = modifier.paint(
        painter,
        sizeToIntrinsics = true,
        alignment = alignment ?: Alignment.Center,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
