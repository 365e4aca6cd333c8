package C

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The minifier's StructuralEqualityPolicy holder; `i` is the default mutableStateOf policy. */
object Y_2 {
    @JvmField
    val i: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
