package app.story.ui

/** The recap reader's name for RecapKind. */
typealias RecapLineType = RecapKind
