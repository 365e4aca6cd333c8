package screens

/** The "tap to go back" callback of the replay-end overlay. */
typealias BackAction = () -> Unit
