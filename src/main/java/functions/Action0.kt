package functions

/** A callback without arguments (onClick, onHome, a SideEffect body). */
typealias Action0 = () -> Unit
