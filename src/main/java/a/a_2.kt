package a

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.TextUnit
import app.compose.runtime.ComposeBridge
import androidx.compose.ui.unit.sp

/**
 * A static holder that R8 merged from several library classes; each member names its source.
 * The JvmNames keep the members callable from Java, where a TextUnit is its packed long.
 */
object a_2 {
    /** TextUnitKt.getSp(Int): Int.sp. */
    @JvmStatic
    @JvmName("N")
    fun N(value: Int): TextUnit = value.sp

    /** TextUnitKt.getSp(Double): Double.sp. */
    @JvmStatic
    @JvmName("M")
    fun M(value: Double): TextUnit = value.sp

    /** OffsetKt.Offset(x, y). */
    @JvmStatic
    @JvmName("m")
    fun m(x: Float, y: Float): Offset = Offset(x, y)

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content), through the shared bridge. [transitionSpec] is an (AnimatedContentTransitionScope)
     * -> ContentTransform function and [content] the remembered (AnimatedContentScope, state)
     * content lambda; null alignment and key take AnimatedContent's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        targetState: Any?,
        modifier: Modifier,
        transitionSpec: (Any?) -> Any?,
        contentAlignment: Alignment?,
        label: String,
        contentKey: ((Any?) -> Any?)?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.call(composer) {
            AnimatedContent(
                targetState = targetState,
                modifier = modifier,
                transitionSpec = { transitionSpec(this) as ContentTransform },
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                label = label,
                contentKey = contentKey ?: { it },
            ) { state -> content.invoke(this, state, currentComposer, 0) }
        }
    }
}
