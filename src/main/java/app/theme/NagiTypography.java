package app.theme;

import C.f1_2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.material3.RoundedCorner;

import app.theme.compat.w_2;

public abstract class NagiTypography {
    public static final TypographySet typography;
    public static final f1_2 circleShape;

    static {
        // The first two and the sixth styles use fontFamily, and the rest use bodyFontKt. The
        // third, fourth and ninth use w0.l_2.h, and the others use weightRegular.
        FontFamily bodyFontKt = FontFamily.Companion.getDefault();
        FontFamily fontFamily = FontFamily.Companion.getSerif();
        FontWeight weightRegular = FontWeight.Companion.getNormal();
        FontWeight weightMedium = FontWeight.Companion.getMedium();

        // TypographySet takes eleven styles by position, so reordering them changes which slot
        // each style fills. Every style passes the same trailing 16646105.
        typography = new TypographySet(
                // 34sp, 40sp line height
                new w_2(a.a_2.N(34), weightRegular, fontFamily, 0L, null, a.a_2.N(40), 16646105),

                // 24sp, 30sp line height
                new w_2(a.a_2.N(24), weightRegular, fontFamily, 0L, null, a.a_2.N(30), 16646105),

                // 18sp, 24sp line height
                new w_2(a.a_2.N(18), weightMedium, bodyFontKt, 0L, null, a.a_2.N(24), 16646105),

                // 13sp, 18sp line height
                new w_2(a.a_2.N(13), weightMedium, bodyFontKt, 0L, null, a.a_2.N(18), 16646105),

                // 17sp, 29sp line height
                new w_2(a.a_2.N(17), weightRegular, bodyFontKt, 0L, null, a.a_2.N(29), 16646105),

                // 17sp, 29sp line height
                new w_2(a.a_2.N(17), weightRegular, fontFamily, 0L, null, a.a_2.N(29), 16646105),

                // 15sp, 27sp line height
                new w_2(a.a_2.N(15), weightRegular, bodyFontKt, 0L, null, a.a_2.N(27), 16646105),

                // 15sp, 22sp line height
                new w_2(a.a_2.N(15), weightRegular, bodyFontKt, 0L, null, a.a_2.N(22), 16646105),

                // 15sp, 20sp line height
                new w_2(a.a_2.N(15), weightMedium, bodyFontKt, 0L, null, a.a_2.N(20), 16646105),

                // 12sp, 16sp line height
                new w_2(a.a_2.N(12), weightRegular, bodyFontKt, 0L, null, a.a_2.N(16), 16646105),

                // 11sp, 14sp line height
                new w_2(a.a_2.N(11), weightRegular, bodyFontKt, 0L, null, a.a_2.N(14), 16646105)
        );

        // Passes 7 to RoundedCorner, after the 2 in NagiPalette and the 3 to 6 in ShapeTokens.
        circleShape = new f1_2(new RoundedCorner(7));
    }
}
