/*
 * Turns a condition string into tokens and judges it against the live variables. evaluate calls
 * tokenize, hands the tokens and the variables to Interpreter and runs its and-chain. It then
 * checks that the Interpreter's position stopped exactly at the end of the token list. Any
 * IllegalArgumentException raised along that path turns the whole condition into false.
 */
package app.core

import app.data.VariablesRestorer

/**
 * Conditions that the story data writes on choices and lines, such as
 * `courage >= 2 && !(met_cat || lost_key)`. The text is cut into tokens here and evaluated by
 * Interpreter kind 0, whose grammar decides the rest: comparisons with === !== < > <= >=, "&&"
 * between them, "||" only inside parentheses and "!" before one value.
 */
object Conditions {

    // Longest first, so "<=" is not read as "<" followed by "=".
    private val operators = listOf("===", "!==", "<=", ">=", "<", ">")

    /**
     * Cuts [text] into tokens. Throws IllegalArgumentException on a character that no token starts
     * with (a lone "=" or "&", say) and on an unclosed quote.
     */
    fun tokenize(text: String): ArrayList<Token> {
        val tokens = ArrayList<Token>()
        var i = 0
        while (i < text.length) {
            val c = text[i]
            val op = operators.firstOrNull { text.startsWith(it, i) }
            when {
                // Whitespace only separates tokens and is never kept, so "a>=1" and "a >= 1" give
                // the same list.
                c.isWhitespace() -> i++
                c == '(' -> { tokens.add(OpenParen); i++ }
                c == ')' -> { tokens.add(CloseParen); i++ }
                text.startsWith("&&", i) -> { tokens.add(And); i += 2 }
                text.startsWith("||", i) -> { tokens.add(Or); i += 2 }
                // This branch comes before the "!" branch, so "!==" becomes one Operator rather
                // than Not followed by "==", which would throw because no token starts with "=".
                op != null -> { tokens.add(Operator(op)); i += op.length }
                c == '!' -> { tokens.add(Not); i++ }
                c == '"' || c == '\'' -> {
                    val end = text.indexOf(c, i + 1)
                    // The search starts after the opening quote and looks for the same quote kind,
                    // so 'a"b' is the one literal a"b; there is no escape, so a literal cannot
                    // hold its own quote character.
                    require(end > 0) { "unclosed quote at $i in: $text" }
                    tokens.add(StringLiteral(text.substring(i + 1, end)))
                    i = end + 1
                }
                // A "-" counts as a sign only when a digit follows it directly, so "-3" is
                // NumberLiteral(-3). Digits run until the first non-digit, so "2.5" gives 2 and
                // then a "." that throws. A run too long for Int makes toInt throw
                // NumberFormatException, an IllegalArgumentException, so evaluate returns false.
                c.isDigit() || (c == '-' && i + 1 < text.length && text[i + 1].isDigit()) -> {
                    var end = i + 1
                    while (end < text.length && text[end].isDigit()) end++
                    tokens.add(NumberLiteral(text.substring(i, end).toInt()))
                    i = end
                }
                c.isLetter() || c == '_' -> {
                    var end = i + 1
                    // After a first letter or underscore, a name may hold letters, digits,
                    // underscores and dots, so "flags.met_cat" stays one Identifier.
                    while (end < text.length && (text[end].isLetterOrDigit() || text[end] == '_' || text[end] == '.')) end++
                    val word = text.substring(i, end)
                    // Only the exact lowercase words become BooleanLiteral; "True" stays an
                    // Identifier.
                    tokens.add(if (word == "true" || word == "false") BooleanLiteral(word == "true") else Identifier(word))
                    i = end
                }
                else -> throw IllegalArgumentException("unexpected '$c' at $i in: $text")
            }
        }
        return tokens
    }

    /**
     * True when [condition] holds for [vars]. A null or blank condition always holds. A condition
     * that cannot be read, leaves tokens over (a top-level "||", two values in a row) or misses
     * its last operand is false, so a broken guard hides its choice or line instead of showing it.
     */
    fun evaluate(condition: String?, vars: VariablesRestorer): Boolean {
        // Null, empty and whitespace-only conditions hold without being tokenized.
        if (condition.isNullOrBlank()) return true
        return try {
            val tokens = tokenize(condition)
            val interpreter = Interpreter(tokens, vars)
            val result = interpreter.evalAndChain()
            // Short of the end: tokens left over. Past it: an operand was missing at the end.
            require(interpreter.position == tokens.size) { "malformed: $condition" }
            result
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException and its subclasses, NumberFormatException among them,
            // are caught here; other exceptions reach the caller.
            false
        }
    }
}
