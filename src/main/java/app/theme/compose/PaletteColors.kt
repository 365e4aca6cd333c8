/*
 * Converts Java palette longs to Compose Colors, adjusting alpha per role.
 */
package app.theme.compose

import androidx.compose.ui.graphics.Color

/**
 * The palette of app.theme.PaletteColors as Compose Colors, with the role names the splash captions
 * (SplashScreenKt) use: a dark slate card with a light hairline border, a gold tag and light
 * subtitle text. The Java class holds packed longs, which Kotlin sees as plain Longs.
 */
object PaletteColors {
    /**
     * accent takes teal unchanged; the card border below is paperWhite at 0x61 / 255, about 0.38
     * opacity.
     */
    val accent: Color = packed(app.theme.PaletteColors.teal)

    // The same light hairline as the dark scheme's border slot (paperWhite at 0x61 alpha).
    val cardBorder: Color = packed(app.theme.PaletteColors.paperWhite).copy(alpha = 0x61 / 255f)
    /**
     * tagBorder and tagText are the same pearl; tagGlow is that pearl at 0.6 alpha, with copy
     * keeping its red, green and blue.
     */
    val tagBorder: Color = packed(app.theme.PaletteColors.pearl)
    val tagText: Color = packed(app.theme.PaletteColors.pearl)
    val tagGlow: Color = packed(app.theme.PaletteColors.pearl).copy(alpha = 0.6f)
    val subtitleText: Color = packed(app.theme.PaletteColors.snow)

    private fun packed(value: Long): Color = Color(value.toULong())
}
