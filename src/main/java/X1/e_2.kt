package X1

/**
 * The minifier's Function2. A real interface (not a typealias) so that Java classes can implement
 * it; the restart and content lambdas that implement it are invoked as (Composer, Int) -> Unit.
 */
interface e_2 : Function2<Any?, Any?, Any?>
