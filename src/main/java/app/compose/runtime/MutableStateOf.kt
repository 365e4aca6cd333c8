package app.compose.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** Compose's mutableStateOf(value, policy) for the files that import this package whole. */
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
    androidx.compose.runtime.mutableStateOf(value, policy)
