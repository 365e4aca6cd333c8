/*
 * Token that carries a comparison symbol, which evalCondition matches against its operators.
 */
package app.core

data class Operator(val op: String) : Token() {
    override fun toString(): String = "Op(op=$op)"
}
