package app.compose.runtime

import androidx.compose.runtime.SkippableUpdater

/**
 * SkippableUpdater, the receiver a layout's materializer runs on; `NodeUpdater(composer)` wraps the
 * composer. The node type argument (ComposeUiNode) is internal, so it is left as Any.
 */
typealias NodeUpdater = SkippableUpdater<Any>
