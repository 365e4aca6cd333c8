/*
 * Builds two cubic-Bézier easing curves once, at class load, and exposes them under two pairs of
 * names.
 */
package app.theme;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class Easings {
    public static final CubicBezierEasing easeOut;
    public static final CubicBezierEasing easeInOut;

    static {
        if (Float.isNaN(0.2F) || Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(1.0F)) {
            throw new IllegalArgumentException("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: 0.2, 0.0, 0.0, 1.0.");
        }
        // Control points (0.2, 0) and (0, 1) make the curve rise steeply, then flatten;
        // easeInOut's (0.42, 0) and (0.58, 1) mirror each other about the centre.
        easeOut = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        easeInOut = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
    }

    /** The names the animations use: standard (BlurDrawLambda) and smooth (the crossfade). */
    public static final CubicBezierEasing standard = easeOut;
    public static final CubicBezierEasing smooth = easeInOut;
}
