package app.data

import kotlinx.serialization.Serializable

/**
 * The prologue pages shown before name entry (GameViewModel.prologueData).
 */
@Serializable
data class PrologueData(val lines: List<PrologueLine> = emptyList())
