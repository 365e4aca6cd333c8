package m

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * CubicBezierEasing after R8 dropped the constant control points (b = 0, d = 1) and swapped the
 * two that are left: `q_2(c, a)`. The order follows the check message in Easings, which names
 * 0.2, 0.0, 0.0, 1.0 for `q_2(0.0f, 0.2f)`.
 */
class q_2(c: Float, a: Float) : Easing by CubicBezierEasing(a, 0f, c, 1f)
