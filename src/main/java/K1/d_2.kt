package K1

/** The minifier's kotlin.Function<*>: the type of a lambda slot that holds callbacks of several arities. */
typealias d_2 = Function<*>
