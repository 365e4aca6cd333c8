package app.core

/**
 * The words true and false in a condition.
 */
data class BooleanLiteral(val value: Boolean) : Token()
