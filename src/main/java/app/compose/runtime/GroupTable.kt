package app.compose.runtime

/**
 * The composition's group table (compose-runtime's internal SlotTable), seen through its public
 * tooling view.
 */
typealias GroupTable = androidx.compose.runtime.tooling.CompositionData
