package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;


import app.theme.compat.PackedTextStyle;

import units.UnitFunctions;

public abstract class NagiTypography {
    public static final TypographySet typography;
    public static final ProvidableCompositionLocal localTypography;

    static {
        // The first two and the sixth styles use fontFamily, and the rest use bodyFontKt. The
        // third, fourth and ninth use weightMedium, and the others use weightRegular.
        FontFamily bodyFontKt = FontFamily.Companion.getDefault();
        FontFamily fontFamily = FontFamily.Companion.getSerif();
        FontWeight weightRegular = FontWeight.Companion.getNormal();
        FontWeight weightMedium = FontWeight.Companion.getMedium();

        // TypographySet takes eleven styles by position, so reordering them changes which slot
        // each style fills. Every style passes the same trailing 16646105.
        typography = new TypographySet(
                // 34sp, 40sp line height
                new PackedTextStyle(UnitFunctions.intSp(34), weightRegular, fontFamily, 0L, null, UnitFunctions.intSp(40), 16646105),

                // 24sp, 30sp line height
                new PackedTextStyle(UnitFunctions.intSp(24), weightRegular, fontFamily, 0L, null, UnitFunctions.intSp(30), 16646105),

                // 18sp, 24sp line height
                new PackedTextStyle(UnitFunctions.intSp(18), weightMedium, bodyFontKt, 0L, null, UnitFunctions.intSp(24), 16646105),

                // 13sp, 18sp line height
                new PackedTextStyle(UnitFunctions.intSp(13), weightMedium, bodyFontKt, 0L, null, UnitFunctions.intSp(18), 16646105),

                // 17sp, 29sp line height
                new PackedTextStyle(UnitFunctions.intSp(17), weightRegular, bodyFontKt, 0L, null, UnitFunctions.intSp(29), 16646105),

                // 17sp, 29sp line height
                new PackedTextStyle(UnitFunctions.intSp(17), weightRegular, fontFamily, 0L, null, UnitFunctions.intSp(29), 16646105),

                // 15sp, 27sp line height
                new PackedTextStyle(UnitFunctions.intSp(15), weightRegular, bodyFontKt, 0L, null, UnitFunctions.intSp(27), 16646105),

                // 15sp, 22sp line height
                new PackedTextStyle(UnitFunctions.intSp(15), weightRegular, bodyFontKt, 0L, null, UnitFunctions.intSp(22), 16646105),

                // 15sp, 20sp line height
                new PackedTextStyle(UnitFunctions.intSp(15), weightMedium, bodyFontKt, 0L, null, UnitFunctions.intSp(20), 16646105),

                // 12sp, 16sp line height
                new PackedTextStyle(UnitFunctions.intSp(12), weightRegular, bodyFontKt, 0L, null, UnitFunctions.intSp(16), 16646105),

                // 11sp, 14sp line height
                new PackedTextStyle(UnitFunctions.intSp(11), weightRegular, bodyFontKt, 0L, null, UnitFunctions.intSp(14), 16646105)
        );

        // Passes 7 to ThemeLocalDefaults, after the 2 in NagiPalette and the 3 to 6 in ShapeTokens.
        localTypography = CompositionLocalKt.staticCompositionLocalOf(new ThemeLocalDefaults(7));
    }
}
