package app.animation

/** The receiver of AnimatedVisibility's content, under the name the choice-button content uses. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
