package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The minifier's merge of SizeKt, PaddingKt and OffsetKt (the app's class, placed in the package
 * the decompiled code names). Sizes are dp values held as float.
 */
object a_2 {
    /** Modifier.fillMaxSize() (the FillWholeMaxSize element). */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height.dp). */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width(width.dp). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size(size.dp). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width.dp, height.dp). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** widthIn(max = max.dp), as R8 specialised it. */
    @JvmStatic
    fun p(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    /** padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal.dp, vertical.dp), with the vertical padding given as a whole number of dp. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * padding(start, top, end, bottom)$default: bits 0-3 of [mask] set mean start, top, end, bottom
     * were not given (0.dp).
     */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 == 0) start.dp else 0.dp,
            if (mask and 2 == 0) top.dp else 0.dp,
            if (mask and 4 == 0) end.dp else 0.dp,
            if (mask and 8 == 0) bottom.dp else 0.dp,
        )

    /** offset(x.dp, y.dp). */
    @JvmStatic
    fun g(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** offset(x, y)$default: bit 0 of [mask] set means x was not given (only y is). */
    @JvmStatic
    fun h(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 == 0) x.dp else 0.dp, if (mask and 2 == 0) y.dp else 0.dp)
}
