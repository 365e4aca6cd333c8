package s

import androidx.compose.foundation.lazy.LazyItemScope

/** The minifier's LazyItemScope, the receiver of an item {} block. */
typealias b_2 = LazyItemScope
