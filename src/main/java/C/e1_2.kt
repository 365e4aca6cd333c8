package C

import androidx.compose.runtime.State

/** The minifier's SnapshotMutableStateImpl seen as a read-only State (its `value`). */
typealias e1_2 = State<Any?>
