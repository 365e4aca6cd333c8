package m

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * CubicBezierEasing after R8 dropped the constant control points (b = 0, d = 1): `q_2(a, c)`,
 * the two x control points in order.
 */
class q_2(a: Float, c: Float) : Easing by CubicBezierEasing(a, 0f, c, 1f)
