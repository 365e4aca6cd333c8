/*
 * Converts three Java colour longs to Compose Colors once, when the object is first used.
 */
package app.theme.compose

import androidx.compose.ui.graphics.Color

/**
 * The colours of app.story.ui.DefaultColors as Compose Colors, under the names the prologue
 * ornaments (AnimationLambda) draw with: the gold diamond, its gold rule lines and a faint line.
 * The Java class holds packed longs, which Kotlin sees as plain Longs.
 */
object DefaultColors {
    val baseColor: Color = packed(app.story.ui.DefaultColors.primary)
    val mutedTextColor: Color = packed(app.story.ui.DefaultColors.primaryHover)
    val subtleColor: Color = packed(app.story.ui.DefaultColors.secondaryFaded)

    /**
     * toULong keeps the packed bits, so each Color carries the same packed value as its Java
     * field.
     */
    private fun packed(value: Long): Color = Color(value.toULong())
}
