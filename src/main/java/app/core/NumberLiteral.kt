package app.core

/**
 * Integer token; evalValue returns value, and the comparisons read it through toInt.
 */
data class NumberLiteral(val value: Int) : Token()
