package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ShapeTokens {
    /**
     * Each local passes the next integer, 3 through 6, to ThemeLocalDefaults. NagiPalette uses 2 and
     * NagiTypography uses 7.
     */
    public static final ProvidableCompositionLocal localSpacing = CompositionLocalKt.staticCompositionLocalOf(new ThemeLocalDefaults(3));
    public static final ProvidableCompositionLocal localRadius = CompositionLocalKt.staticCompositionLocalOf(new ThemeLocalDefaults(4));
    public static final ProvidableCompositionLocal localSizes = CompositionLocalKt.staticCompositionLocalOf(new ThemeLocalDefaults(5));
    public static final ProvidableCompositionLocal localStroke = CompositionLocalKt.staticCompositionLocalOf(new ThemeLocalDefaults(6));

    /** The splash caption card (NagiRadius.card, 8 dp) and its title tag (NagiRadius.tiny, 4 dp). */
    public static final RoundedShape card = new RoundedShape(8);
    public static final RoundedShape tag = new RoundedShape(4);
}
