/*
 * Holds unrelated helpers. themed runs the app theme around the content through the composer
 * bridge. clip and clipBounds forward to the modifier clip functions. checkOffsetAndCount guards
 * an offset and a count against a size before a read or write.
 */
package misc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import app.compose.runtime.ComposeBridge
import app.theme.NagiTheme
import app.theme.ThemeMode
import app.theme.asComposable

/**
 * Functions that R8 merged from several libraries and the app into one holder; each member names
 * what it is.
 */
object MiscFunctions {
    /** The app theme (NagiTheme) as the root screen calls it with its composer. */
    @JvmStatic
    fun themed(mode: ThemeMode, dimension: Float, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { NagiTheme(mode, dimension, content.asComposable()) }

    /** Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.clipToBounds(). */
    @JvmStatic
    fun clipBounds(modifier: Modifier): Modifier = modifier.clipToBounds()

    /**
     * Okio's checkOffsetAndCount: throws when [offset] and [count] do not lie within an array or
     * buffer of [size] bytes.
     */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Int, count: Int) {
        // OR-ing offset and count gives a negative value when either one is negative, so one
        // comparison covers both. Example: with size 10, offset 4 and count 7, the first two tests
        // pass, but 10 - 4 = 6 < 7, so it throws. Doing the subtraction in Long keeps a large size
        // from overflowing.
        if ((offset.toLong() or count.toLong()) < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}
