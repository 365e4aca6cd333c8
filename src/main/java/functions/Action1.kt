package functions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The body of a DisposableEffect, the one use of this one-argument function type. */
typealias Action1 = (DisposableEffectScope) -> DisposableEffectResult
