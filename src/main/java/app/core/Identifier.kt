/*
 * Token that carries a name, which evalValue reads from the variables.
 */
package app.core

data class Identifier(val name: String) : Token()
