package app.core

/**
 * ")": closes a group opened by [OpenParen].
 */
object CloseParen : Token()
