package functions

/** A two-argument function, untyped: a suspend block seen as (receiver, continuation) -> result. */
typealias Action2 = (Any?, Any?) -> Any?
