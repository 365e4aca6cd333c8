package C

import androidx.compose.runtime.MutableState

/** The minifier's ParcelableSnapshotMutableState: a remembered MutableState. */
typealias d0_2 = MutableState<Any?>
