/*
 * Converts each Java colour long once, when the object is first used, and names the results for
 * Kotlin screens. The Java class shares this simple name, so it is always written fully qualified.
 */
package app.theme.compose

import androidx.compose.ui.graphics.Color

/**
 * The colour tokens of app.theme.ColorTokens as Compose Colors, for the Kotlin screens. The Java
 * class holds each colour as its packed long, which Kotlin sees as a plain Long; this object gives
 * the same values as Color, plus the role names the screens use, each set to one of the tokens.
 */
object ColorTokens {
    /**
     * Each token keeps its Java name; converting through packed keeps the bits unchanged.
     */
    val surfaceVariant: Color = packed(app.theme.ColorTokens.surfaceVariant)
    val paper: Color = packed(app.theme.ColorTokens.paper)
    val paperDim: Color = packed(app.theme.ColorTokens.paperDim)
    val ink: Color = packed(app.theme.ColorTokens.ink)
    val blueDeep: Color = packed(app.theme.ColorTokens.blueDeep)
    val blue: Color = packed(app.theme.ColorTokens.blue)
    val greenDeep: Color = packed(app.theme.ColorTokens.greenDeep)
    val greenSoft: Color = packed(app.theme.ColorTokens.greenSoft)
    val amberDeep: Color = packed(app.theme.ColorTokens.amberDeep)
    val amber: Color = packed(app.theme.ColorTokens.amber)
    val orangeDeep: Color = packed(app.theme.ColorTokens.orangeDeep)
    val orange: Color = packed(app.theme.ColorTokens.orange)
    val overlayDark: Color = packed(app.theme.ColorTokens.overlayDark)
    val overlayMid: Color = packed(app.theme.ColorTokens.overlayMid)
    val shadowTint: Color = packed(app.theme.ColorTokens.shadowTint)
    val highlightSoft: Color = packed(app.theme.ColorTokens.highlightSoft)
    val glow: Color = packed(app.theme.ColorTokens.glow)
    val outline: Color = packed(app.theme.ColorTokens.outline)

    // Roles: the gold of the chapter cards and their labels, the near-black behind full-screen
    // text, light text on it, the backlog's text and speaker colours, the pager count, the
    // breathing chevron, the story page scrim and the glow at the top of the dialog card.
    val accent: Color = surfaceVariant
    /**
     * Roles reuse token values rather than converting again, so accent and surfaceVariant are
     * equal Colors. background alone converts a token that has no property of its own.
     */
    val background: Color = packed(app.theme.ColorTokens.gradientTint)
    val onBackground: Color = paper
    val dialogue: Color = paper
    val narration: Color = paperDim
    /**
     * speaker and indicator are both glow, dialogue and onBackground are both paper, and narration
     * and disabled are both paperDim.
     */
    val speaker: Color = glow
    val disabled: Color = paperDim
    val indicator: Color = glow
    val scrim: Color = greenDeep
    val cardGlow: Color = highlightSoft

    /**
     * A Color's value is the packed bits as a ULong, so toULong hands them over unchanged.
     */
    private fun packed(value: Long): Color = Color(value.toULong())
}
