package app.data

import kotlinx.serialization.Serializable

/**
 * One option of a node. It is offered only while [condition] holds. Picking it adds [add] to
 * numeric variables, sets the flags in [set], shows [response] (the Response phase) and then goes
 * to [next].
 */
@Serializable
data class Choice(
    val label: String,
    val next: String? = null,
    val condition: String? = null,
    val add: Map<String, Int> = emptyMap(),
    val set: Map<String, Boolean> = emptyMap(),
    val response: List<DialogueLine> = emptyList(),
)
