package app.ranges

/** The range of item indices near the viewport. */
typealias IndexRange = IntRange
