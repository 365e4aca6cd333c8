package screens

/** The "tap to continue" callback of the chapter title, chapter clear and story page screens. */
typealias ContinueAction = () -> Unit
