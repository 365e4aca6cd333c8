/*
 * Converts 21 packed colour longs into Compose Colors once, at construction, so later reads do no
 * conversion. Each slot is a plain val, so a scheme never changes after it is built. AppColors
 * turns two slots back into longs for callers that keep colours packed.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The colour scheme of the theme: 21 colour slots and whether it is the dark one. Its two
 * instances are NagiPalette.darkScheme and NagiPalette.lightScheme; NagiTheme provides one of them
 * as LocalNagiPalette. The name is the one NagiPalette.java gives the class.
 *
 * NagiPalette builds it from Java, where a Color is its packed long, so the constructor takes the
 * packed values and the properties give them back as Color. The slot names follow the roles the
 * two schemes give each slot (text light on dark and dark on light, and so on); only textPrimary
 * and textShadow are read by the screens so far.
 */
class ChapterOpenHandler(
    textPrimary: Long,
    textSecondary: Long,
    backdrop: Long,
    surface: Long,
    surfaceVariant: Long,
    emphasis: Long,
    textMuted: Long,
    textSubtle: Long,
    accentWarm: Long,
    accentRose: Long,
    accentDeep: Long,
    accentGold: Long,
    border: Long,
    borderStrong: Long,
    divider: Long,
    overlayStart: Long,
    overlayEnd: Long,
    textShadow: Long,
    panel: Long,
    panelSoft: Long,
    scrim: Long,
    val isDark: Boolean,
) : AppColors {
    /**
     * In these initializers each name is the Long constructor parameter, which shadows the Color
     * property it feeds. toULong keeps all 64 bits, so an opaque colour converts unchanged, even
     * though its packed long is negative because alpha sits in the top bits.
     */
    val textPrimary: Color = Color(textPrimary.toULong())
    val textSecondary: Color = Color(textSecondary.toULong())
    val backdrop: Color = Color(backdrop.toULong())
    val surface: Color = Color(surface.toULong())
    val surfaceVariant: Color = Color(surfaceVariant.toULong())
    val emphasis: Color = Color(emphasis.toULong())
    val textMuted: Color = Color(textMuted.toULong())
    val textSubtle: Color = Color(textSubtle.toULong())
    val accentWarm: Color = Color(accentWarm.toULong())
    val accentRose: Color = Color(accentRose.toULong())
    val accentDeep: Color = Color(accentDeep.toULong())
    val accentGold: Color = Color(accentGold.toULong())
    val border: Color = Color(border.toULong())
    val borderStrong: Color = Color(borderStrong.toULong())
    val divider: Color = Color(divider.toULong())
    val overlayStart: Color = Color(overlayStart.toULong())
    val overlayEnd: Color = Color(overlayEnd.toULong())
    val textShadow: Color = Color(textShadow.toULong())
    val panel: Color = Color(panel.toULong())
    val panelSoft: Color = Color(panelSoft.toULong())
    val scrim: Color = Color(scrim.toULong())

    // The decompiled screens read the scheme as AppColors and keep colours packed in longs.
    override val text: Long get() = textPrimary.value.toLong()
    /**
     * Both overrides round-trip: passing L as textPrimary makes text return L again, and the
     * backdrop argument comes back the same way as background.
     */
    override val background: Long get() = backdrop.value.toLong()
}
