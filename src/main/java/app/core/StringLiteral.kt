/*
 * Token that carries literal text, which evalValue returns unchanged.
 */
package app.core

data class StringLiteral(val value: String) : Token() {
    override fun toString(): String = "StringLit(value=$value)"
}
