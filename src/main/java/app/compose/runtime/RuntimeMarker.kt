package app.compose.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Runtime constants inlined by the minifier. */
object RuntimeMarker {
    /** The policy mutableStateOf uses by default: structural equality. */
    @JvmField
    val DEFAULT_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
