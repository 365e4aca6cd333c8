/*
 * Runs one action on the captured text, picked by kind: 0 sets a receiver's description and marks
 * it a heading, 1 tests a string for equality with it, 2 slices it by a span, and any other kind
 * only sets the description.
 */
package app.compose.lambda

import app.compose.semantics.Semantics
import app.compose.semantics.SemanticsReceiver
import app.text.TextExtensions
import app.text.match.MatchSpan

class MultiActionLambda(private val text: String, private val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any =
        when (kind) {
            0 -> {
                val receiver = value as SemanticsReceiver
                Semantics.setDescription(receiver, text)
                Semantics.markHeading(receiver)
                Unit
            }
            1 -> (value as String) == text
            2 -> TextExtensions.slice(text, value as MatchSpan)
            else -> {
                Semantics.setDescription(value as SemanticsReceiver, text)
                Unit
            }
        }
}
