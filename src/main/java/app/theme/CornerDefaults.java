package app.theme;

import app.core.MiscUtils;

public abstract class CornerDefaults {
    /**
     * small and rounded both pass 8, so they share a value but are separate objects.
     */
    public static final OffsetFactory small = new OffsetFactory(8);
    public static final OffsetFactory large = new OffsetFactory(14);
    public static final MiscUtils rounded = new MiscUtils(8);
}
