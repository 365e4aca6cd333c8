package runtime

import androidx.compose.runtime.MutableState

/** The remembered Boolean state that themedRoot hands to the root content. */
typealias MutableHolder = MutableState<Boolean>
