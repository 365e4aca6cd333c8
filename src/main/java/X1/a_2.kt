package X1

/** The minifier's Function0: a click or continue callback. */
typealias a_2 = () -> Unit
