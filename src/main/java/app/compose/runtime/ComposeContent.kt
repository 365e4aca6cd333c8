package app.compose.runtime

import androidx.compose.runtime.SkippableUpdater

/** SkippableUpdater under the name HeaderBackground wraps its composer with. */
typealias ComposeContent = SkippableUpdater<Any>
