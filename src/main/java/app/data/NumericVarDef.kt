/*
 * Serializable settings for an integer variable; every property has a default, so decoding accepts
 * missing keys.
 */
package app.data

import kotlinx.serialization.Serializable

@Serializable
data class NumericVarDef(
    val initial: Int? = null,
    val default: Int? = null,
    val label: String = "",
    val description: String = "",
    val legacy: List<String> = emptyList(),
)
