package app.lists

/** The minified build's name for foundation's LazyListState (the story map's list state). */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
