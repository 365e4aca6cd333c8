/*
 * Defines the base palette as static final longs, each computed once from a hex literal through
 * U.o_2.d; NagiPalette builds its schemes from these fields.
 */
package app.theme;

public abstract class PaletteColors {
    public static final long paperWhite = U.o_2.d(0xFFF7F9FCL);
    public static final long snow = U.o_2.d(0xFFE8EEF6L);
    public static final long mist;
    public static final long teal;
    public static final long sky;
    public static final long sand;
    public static final long sandDark;
    public static final long sandDeep;
    public static final long ink;
    public static final long cloud;
    public static final long fog;
    public static final long slate;
    public static final long pearl;

    static {
        U.o_2.d(0xFFFFFFFFL);
        // Blank finals may be assigned in any order inside the block, as here; sand, sandDark and
        // sandDeep all receive the same literal.
        mist = U.o_2.d(0xFFAEBAC8L);
        ink = U.o_2.d(0xFF101827L);
        teal = U.o_2.d(0xFF1B2430L);
        sky = U.o_2.d(0xFF6E7A89L);
        sand = U.o_2.d(0xFFC9D1DCL);
        sandDark = U.o_2.d(0xFFC9D1DCL);
        sandDeep = U.o_2.d(0xFFC9D1DCL);
        cloud = U.o_2.d(0xFFC98A96L);
        fog = U.o_2.d(0xFFBFA08AL);
        slate = U.o_2.d(0xFF7A3F4AL);
        pearl = U.o_2.d(0xFFD8C38AL);
    }
}
