package app.data

import kotlinx.serialization.Serializable

/**
 * A true/false story variable; the counterpart of [NumericVarDef], with the same optional fields.
 */
@Serializable
data class FlagVarDef(
    val initial: Boolean? = null,
    val default: Boolean? = null,
    val label: String = "",
    val description: String = "",
    val legacy: List<String> = emptyList(),
)
