package callbacks

/** The "back to the start page" callback of the root and the chapter-clear screen. */
typealias HomeCallback = () -> Unit
