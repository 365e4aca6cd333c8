/*
 * Checks the condition language at two levels: tokenize is compared token by token, and every
 * other case goes through evaluate against one VariablesRestorer. That restorer is built from
 * numeric and flag definitions, plus one text value set by name. All checks in a test share it, so
 * the restore near the end changes what the last condition sees.
 */
package app.engine

import app.core.And
import app.core.BooleanLiteral
import app.core.CloseParen
import app.core.Conditions
import app.core.Identifier
import app.core.Not
import app.core.NumberLiteral
import app.core.OpenParen
import app.core.Operator
import app.core.Or
import app.core.StringLiteral
import app.data.FlagVarDef
import app.data.NumericVarDef
import app.data.VariablesData
import app.data.VariablesRestorer
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The condition language of the story data: tokens, then Interpreter kind 0 through Conditions. */
class ConditionsTest {

    /**
     * Here trust starts at 2 and letter at true, while seen takes its default, which the checks
     * show to be false. old can be restored under its legacy name older, and mood is not declared
     * at all but set directly.
     */
    private val vars = VariablesRestorer(
        VariablesData(
            numeric = mapOf("trust" to NumericVarDef(initial = 2), "old" to NumericVarDef(legacy = listOf("older"))),
            flags = mapOf("letter" to FlagVarDef(initial = true), "seen" to FlagVarDef()),
        )
    ).apply { set("mood", "calm") }

    private fun holds(condition: String) = Conditions.evaluate(condition, vars)

    @Test
    fun tokenizes() {
        // -2 comes out as one number literal, !== as one operator, and the single-quoted text as
        // one string literal with its space kept.
        assertEquals(
            listOf(Not, OpenParen, Identifier("a"), Operator(">="), NumberLiteral(-2), Or, BooleanLiteral(true), CloseParen,
                And, Identifier("b"), Operator("!=="), StringLiteral("x y")),
            Conditions.tokenize("!(a >= -2 || true) && b !== 'x y'"),
        )
    }

    @Test
    fun evaluates() {
        // Each comparison, on numbers, flags and text.
        assertTrue(holds("trust === 2") && holds("trust !== 3") && holds("trust < 3") && holds("trust > 1"))
        assertTrue(holds("trust <= 2") && holds("trust >= 2") && holds("mood === \"calm\"") && holds("letter === true"))
        // trust is exactly 2, so both strict comparisons fail.
        assertFalse(holds("trust > 2") || holds("trust < 2"))
        // && and !, and || only inside parentheses.
        assertTrue(holds("letter && !seen") && holds("(seen || trust >= 2)") && holds("letter"))
        assertFalse(holds("letter && seen") || holds("!letter") || holds("(seen || trust > 5)"))
        // A missing variable is null: false alone, 0 in an ordering.
        assertFalse(holds("missing"))
        // missing < 1 holds because null orders as 0 and 0 < 1; !missing negates the false that a
        // missing variable reads as.
        assertTrue(holds("missing < 1") && holds("!missing"))
        // Malformed: unknown character, lone "=", unclosed quote, top-level ||, missing operand.
        for (bad in listOf("trust # 2", "trust = 2", "mood === 'calm", "seen || letter", "trust >=")) {
            // Passing the input as the message names the failing condition; each malformed one
            // evaluates to false rather than throwing.
            assertFalse(bad, holds(bad))
        }
        // Blank means no condition. Saved values come back, old names included.
        assertTrue(holds(" "))
        // older is the legacy name of old, so 7 lands in old, and seen becomes true. trust keeps
        // its value because the map leaves it out.
        vars.restoreFrom(mapOf("older" to JsonPrimitive(7), "seen" to JsonPrimitive(true)))
        // missing !== "calm" holds because null differs from any text.
        assertTrue(holds("old === 7 && seen && trust === 2 && missing !== \"calm\""))
    }
}
