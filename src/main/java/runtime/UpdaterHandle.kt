package runtime

import androidx.compose.runtime.SkippableUpdater

/**
 * The SkippableUpdater that a layout's modifier materializer receives (`UpdaterHandle(composer)`).
 * Its node type, ComposeUiNode, is internal to Compose UI, so it is left as Any: the materializer
 * only hands the composer on.
 */
typealias UpdaterHandle = SkippableUpdater<Any>
