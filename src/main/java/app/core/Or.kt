package app.core

/**
 * "||": joins and-chains, read only inside parentheses.
 */
object Or : Token()
