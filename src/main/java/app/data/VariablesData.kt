/*
 * Holds numeric and flag variable definitions by name, and each map defaults to empty.
 */
package app.data

import kotlinx.serialization.Serializable

@Serializable
data class VariablesData(
    val numeric: Map<String, NumericVarDef> = emptyMap(),
    val flags: Map<String, FlagVarDef> = emptyMap()
)
