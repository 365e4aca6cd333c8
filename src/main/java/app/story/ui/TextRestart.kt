package app.story.ui

/** showLine's restart lambda: LabelContent kind 2 (text, changed, kind). */
typealias TextRestart = LabelContent
