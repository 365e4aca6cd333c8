package app.prologue.ui

/** The name-entry screen's name for ScreenCallbacks (it calls enterStory on it). */
typealias PrologueViewModel = ScreenCallbacks
