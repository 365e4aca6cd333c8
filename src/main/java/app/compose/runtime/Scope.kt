package app.compose.runtime

/** A recompose scope, the key of the identity-keyed scope maps. */
typealias Scope = androidx.compose.runtime.RecomposeScope
