package X1

/** The minifier's Function3: a callback of three arguments. */
typealias f_2 = Function3<Any?, Any?, Any?, Any?>
