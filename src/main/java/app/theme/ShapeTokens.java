package app.theme;

import C.f1_2;

import app.compose.material3.RoundedCorner;

public abstract class ShapeTokens {
    /**
     * Each shape passes the next integer, 3 through 6, to RoundedCorner. NagiPalette uses 2 and
     * NagiTypography uses 7.
     */
    public static final f1_2 shapeSmall = new f1_2(new RoundedCorner(3));
    public static final f1_2 shapeMedium = new f1_2(new RoundedCorner(4));
    public static final f1_2 shapeLarge = new f1_2(new RoundedCorner(5));
    public static final f1_2 shapeExtraLarge = new f1_2(new RoundedCorner(6));

    /** The splash caption card (NagiRadius.card, 8 dp) and its title tag (NagiRadius.tiny, 4 dp). */
    public static final OffsetFactory card = new OffsetFactory(8);
    public static final OffsetFactory tag = new OffsetFactory(4);
}
