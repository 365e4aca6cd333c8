package app.theme;

import app.core.MiscUtils;

public abstract class CornerDefaults {
    /**
     * small and rounded both pass 8, so they share a value but are separate objects.
     */
    public static final RoundedShape small = new RoundedShape(8);
    public static final RoundedShape large = new RoundedShape(14);
    public static final MiscUtils rounded = new MiscUtils(8);

    /** The names the chapter screens and the alert dialog use: outer cards 14 dp, inner 8 dp. */
    public static final RoundedShape outer = large;
    public static final RoundedShape inner = small;
    public static final MiscUtils shape = rounded;
}
