/*
 * Fills three static finals: two ChapterOpenHandler schemes built from PaletteColors fields, s_2.a
 * results and U.o_2 hex literals, and a CompositionLocal for the palette. Because
 * staticCompositionLocalOf is used, reads are not tracked one by one, so providing a different
 * scheme recomposes the whole provided content.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import U.s_2;


/**
 * Builds both schemes and the palette's CompositionLocal once, when the class loads; the fields are final and set
 * nowhere else.
 */
public abstract class NagiPalette {
    /**
     * Both scheme fields are assigned in the static block, dark first, before localPalette.
     */
    public static final ChapterOpenHandler darkScheme;
    public static final ChapterOpenHandler lightScheme;
    public static final ProvidableCompositionLocal localPalette;

    static {
        // Each scheme takes 22 arguments, and the last boolean is true here and false for
        // lightScheme; positions 5, 9, 11, 12 and 18 (sandDeep, fog, slate, pearl and s_2.a(ink,
        // 0.28f)) hold the same values in both.
        ChapterOpenHandler colors = new ChapterOpenHandler(
                PaletteColors.paperWhite, PaletteColors.snow, PaletteColors.teal, PaletteColors.sky,
                PaletteColors.sandDeep, PaletteColors.paperWhite, s_2.a(PaletteColors.mist, 0.45f),
                s_2.a(PaletteColors.mist, 0.82f), PaletteColors.fog, PaletteColors.cloud,
                PaletteColors.slate, PaletteColors.pearl, U.o_2.c(0x61F7F9FC),
                U.o_2.d(0x9EF7F9FCL), U.o_2.c(0x61F7F9FC), s_2.a(PaletteColors.paperWhite, 0f),
                s_2.a(PaletteColors.paperWhite, 0.82f), s_2.a(PaletteColors.ink, 0.28f),
                s_2.a(PaletteColors.teal, 0.76f), s_2.a(PaletteColors.teal, 0.16f),
                U.o_2.c(0x7AFFFFFF), true
        );
        darkScheme = colors;
        lightScheme = new ChapterOpenHandler(
                PaletteColors.ink, PaletteColors.ink, PaletteColors.paperWhite, PaletteColors.sand,
                PaletteColors.sandDeep, PaletteColors.teal, s_2.a(PaletteColors.mist, 0.28f),
                s_2.a(PaletteColors.sand, 0.78f), PaletteColors.fog, s_2.a(PaletteColors.cloud, 0.78f),
                PaletteColors.slate, PaletteColors.pearl, U.o_2.c(0x421B2436),
                U.o_2.c(0x521B2436), U.o_2.c(0x331B2436), s_2.a(PaletteColors.ink, 0f),
                s_2.a(PaletteColors.ink, 0.9f), s_2.a(PaletteColors.ink, 0.28f),
                s_2.a(PaletteColors.paperWhite, 0.82f), s_2.a(PaletteColors.paperWhite, 0.16f),
                U.o_2.d(0xB8000000L), false
        );
        // Passes 2 to ThemeLocalDefaults; ShapeTokens passes 3 to 6 and NagiTypography passes 7.
        localPalette = CompositionLocalKt.staticCompositionLocalOf(new ThemeLocalDefaults(2));
    }
}
