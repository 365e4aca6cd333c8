package app.story.ui

/** The backlog screen's name for RecapKind. */
typealias MessageType = RecapKind
