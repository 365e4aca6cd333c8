/*
 * Serializable pair of float coordinates; both are required when decoding, and neither is
 * range-checked.
 */
package app.data

import kotlinx.serialization.Serializable

@Serializable
data class FocusPoint(
    val x: Float,
    val y: Float,
)
