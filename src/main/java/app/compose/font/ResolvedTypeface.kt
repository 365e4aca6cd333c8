package app.compose.font

import androidx.compose.runtime.State

/**
 * A font resolution that will not change (ui-text's internal TypefaceResult.Immutable), so its
 * typeface needs no tracking.
 */
class ResolvedTypeface(override val value: Any) : State<Any>
