package C

import androidx.compose.runtime.SkippableUpdater

/**
 * The minifier's SkippableUpdater, the receiver a layout's materializer runs on; `J0_2(composer)`
 * wraps the composer. The node type argument (ComposeUiNode) is internal, so it is left as Any.
 */
typealias J0_2 = SkippableUpdater<Any>
