package app.story.ui

/** addSpacer's restart lambda (size, changed) under the name PrologueTexts.kt stores it by. */
typealias SpacerRestart = SizedContent
