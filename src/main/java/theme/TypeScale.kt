/*
 * Renames the typography set and its local for ComposeSupport. LOCAL is a getter, so each read
 * returns LocalExtendedTypography itself.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.LocalExtendedTypography
import app.theme.TypographySet

/** The text styles under the name ComposeSupport reads them by (title, caption). */
typealias TypeScale = TypographySet

/** The typography local (app.theme.LocalExtendedTypography) under the name ComposeSupport consumes. */
object TypeScaleLocals {
    val LOCAL: ProvidableCompositionLocal<TypographySet> get() = LocalExtendedTypography
}
