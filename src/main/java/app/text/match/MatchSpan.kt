package app.text.match

/** The character range of a regex match. */
typealias MatchSpan = IntRange
