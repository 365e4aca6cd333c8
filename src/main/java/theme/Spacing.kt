/*
 * Gives the spacing tokens and their local the names ComposeSupport uses. LOCAL is a getter, so
 * every read returns the current LocalSpacing, and contentPadding reads xl afresh on each access.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.LocalSpacing
import app.theme.NagiSpacing

/** The spacing tokens under the name ComposeSupport reads them by. */
typealias Spacing = NagiSpacing

/** The spacing local (app.theme.LocalSpacing) under the name ComposeSupport consumes. */
object SpacingLocals {
    val LOCAL: ProvidableCompositionLocal<NagiSpacing> get() = LocalSpacing
}

/**
 * The padding around the replay-end overlay's text: the xl step, as for a full page's sides
 * (app.theme's screenHorizontal), in dp. ComposeSupport.kt reaches it through `import theme.*`.
 */
val NagiSpacing.contentPadding: Float get() = xl
