package nav

/** BackHandler's onBack. */
typealias BackCallback = () -> Unit
