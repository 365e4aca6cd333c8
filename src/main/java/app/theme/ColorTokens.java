/*
 * Declares the theme's colour tokens as static final long fields, each given its value exactly
 * once: the blank finals inside the static block, and gradientTint in its own initializer, which
 * runs after the block because Java runs static initializers in source order. Each value comes
 * from passing a hex literal to U.o_2.d or U.o_2.c.
 */
package app.theme;

public abstract class ColorTokens {
    /**
     * The only int token, set to 0; every other field holds a long.
     */
    public static final int zero;
    public static final long surfaceVariant;

    public static final long paper;
    public static final long paperDim;

    public static final long ink;
    public static final long inkSoft;
    public static final long inkMuted;

    public static final long blueDeep;
    public static final long blue;
    public static final long greenDeep;
    public static final long greenSoft;
    public static final long amberDeep;
    public static final long amber;
    public static final long orangeDeep;
    public static final long orange;

    public static final long overlayDark;
    public static final long overlayMid;
    public static final long overlayLight;

    public static final long shadowTint;

    public static final long highlight;
    public static final long highlightSoft;
    public static final long glow;
    public static final long frost;

    public static final long outlineTint;
    public static final long outlineSoft;
    public static final long outline;

    static {
        zero = 0;
        surfaceVariant = U.o_2.d(0xFFD7BE86L);
        paper = U.o_2.d(0xFFF7F9FCL);
        paperDim = U.o_2.d(0xFFF4F1EAL);
        ink = U.o_2.d(0xFF101827L);
        inkSoft = U.o_2.d(0xFF0F1827L);
        inkMuted = U.o_2.d(0xFF132033L);
        blueDeep = U.o_2.d(0xFF090E18L);
        blue = U.o_2.d(0xFF1B2436L);
        greenDeep = U.o_2.d(0xFF05080FL);
        greenSoft = U.o_2.d(0xFF05070CL);
        amberDeep = U.o_2.d(0xFF0B1422L);
        amber = U.o_2.d(0xFF0A1220L);
        orangeDeep = U.o_2.d(0xFF0E1726L);
        orange = U.o_2.d(0xFF1E3A8AL);
        U.o_2.d(0xFF08080CL);
        // In every call here, c receives int literals whose top byte stays below 0x80, while d
        // receives long literals whose top byte is 0x80 or more, such as 0x85101827L for
        // shadowTint; a new token with a given literal follows the same split.
        overlayDark = U.o_2.c(0x14FFFFFF);
        U.o_2.c(0x1AFFFFFF);
        overlayMid = U.o_2.c(0x1FFFFFFF);
        U.o_2.c(0x47D7BE86);
        U.o_2.c(0x33D7BE86);
        overlayLight = U.o_2.c(0x61101827);
        shadowTint = U.o_2.d(0x85101827L);
        highlight = U.o_2.c(0x2ED7BE86);
        highlightSoft = U.o_2.c(0x33D7BE86);
        glow = U.o_2.d(0xFFE4CA8FL);
        frost = U.o_2.d(0xF0F7F9FCL);
        U.o_2.d(0xEBF7F9FCL);
        outlineTint = U.o_2.c(0x0AFFFFFF);
        outlineSoft = U.o_2.c(0x0DFFFFFF);
        U.o_2.c(0x12FFFFFF);
        outline = U.o_2.c(0x17F7F9FC);
        U.o_2.c(0x0BFFFFFF);
    }

    /** The near-black of the start screen's vignette: the 0xFF08080C that the block above computes. */
    public static final long gradientTint = U.o_2.d(0xFF08080CL);
}
