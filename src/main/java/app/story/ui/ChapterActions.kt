package app.story.ui

/** The "next chapter" action of the chapter-clear screen (ContentDispatcher kind 2). */
typealias ChapterActions = () -> Unit
