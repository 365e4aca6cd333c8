package app.compose.runtime

/** A position in a [GroupTable] (compose-runtime's internal Anchor), seen as the group it marks. */
typealias GroupAnchor = androidx.compose.runtime.tooling.CompositionGroup
