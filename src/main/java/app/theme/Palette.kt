/*
 * Maps each story-screen role to a Java colour token, read as a plain packed long.
 */
package app.theme

/**
 * The story screens' colours as the decompiled screens read them: packed Color longs, like the
 * Java tokens they are taken from. Gold accent and highlight, light headline and body text, dark
 * scrim, shade and overlay.
 */
object Palette {
    /**
     * Several roles share one token: accent and fieldGlow, headline and lightText, scrim and
     * overlayBottom, shade and overlayTop.
     */
    val accent: Long = ColorTokens.surfaceVariant
    val muted: Long = PaletteColors.mist
    val headline: Long = ColorTokens.paper
    val body: Long = PaletteColors.snow
    val scrim: Long = ColorTokens.greenDeep
    val shade: Long = ColorTokens.blueDeep
    val highlight: Long = ColorTokens.glow
    val outline: Long = ColorTokens.highlightSoft
    val lightText: Long = ColorTokens.paper
    val overlayTop: Long = ColorTokens.blueDeep
    val overlayBottom: Long = ColorTokens.greenDeep
    val fieldGlow: Long = ColorTokens.surfaceVariant
}
