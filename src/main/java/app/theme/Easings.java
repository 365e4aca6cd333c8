package app.theme;

import m.q_2;

public abstract class Easings {
    public static final q_2 easeOut;
    public static final q_2 easeInOut;

    static {
        // Every operand is a literal and none is NaN, so this check never throws.
        if (Float.isNaN(0.2F) || Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(1.0F)) {
            throw new IllegalArgumentException("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: 0.2, 0.0, 0.0, 1.0.");
        }
        easeOut = new q_2(0.2f, 0.0f);
        easeInOut = new q_2(0.42f, 0.58f);
    }

    /** The names the animations use: standard (BlurDrawLambda) and smooth (the crossfade). */
    public static final q_2 standard = easeOut;
    public static final q_2 smooth = easeInOut;
}
