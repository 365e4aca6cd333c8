/*
 * Keeps every story variable in one insertion-ordered map from name to an Int, a Boolean or a
 * String. The constructor fills it from the definitions, and set and add change single values
 * during play. snapshot turns the map into JSON primitives, and restoreFrom rebuilds the map from
 * such a snapshot, renaming legacy names on the way. A new game and a restore fill unsaved names
 * differently: init prefers initial and restoreFrom prefers default. So a definition with initial
 * 5 and default 0 starts a new game at 5 but restores a save that lacks it as 0.
 */
package app.data

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The live story variables, built from their definitions in [data]: numbers start at `initial`
 * (else `default`, else 0) and flags at `initial` (else `default`, else false). Interpreter kind 0
 * reads them through [get]; saves hold them as [snapshot] and bring them back with [restoreFrom].
 */
class VariablesRestorer(private val data: VariablesData) {

    /**
     * Insertion order follows the definitions, numbers before flags, so snapshot lists the values
     * in that order.
     */
    private val values = LinkedHashMap<String, Any>()

    // A saved name listed in a definition's `legacy` is read as that definition's name.
    private val legacyNames: Map<String, String> =
        data.numeric.flatMap { (name, def) -> def.legacy.map { it to name } }.toMap() +
            data.flags.flatMap { (name, def) -> def.legacy.map { it to name } }.toMap()

    init {
        data.numeric.forEach { (name, def) -> values[name] = def.initial ?: def.default ?: 0 }
        data.flags.forEach { (name, def) -> values[name] = def.initial ?: def.default ?: false }
    }

    /** The value of [name]: an Int, a Boolean or a String; null for a name never defined or set. */
    fun get(name: String): Any? = values[name]

    fun set(name: String, value: Any) {
        values[name] = value
    }

    /** Adds [delta] to a number; a name that holds no number counts from 0. */
    fun add(name: String, delta: Int) {
        // A name that holds a Boolean or a String is overwritten with delta itself, so a flag
        // holding true plus 2 becomes 2.
        values[name] = ((values[name] as? Int) ?: 0) + delta
    }

    /**
     * Replaces every value with the saved ones. Defined names missing from [saved] take their
     * `default` (else `initial`), names the definitions do not know are kept as saved, and JSON
     * nulls are skipped.
     */
    fun restoreFrom(saved: Map<String, JsonElement>) {
        // Clearing first drops every value set since the last fill, including names that neither
        // the definitions nor the save know.
        values.clear()
        data.numeric.forEach { (name, def) -> values[name] = def.default ?: def.initial ?: 0 }
        data.flags.forEach { (name, def) -> values[name] = def.default ?: def.initial ?: false }
        for ((key, element) in saved) {
            // JsonNull is itself a JsonPrimitive in kotlinx.serialization, hence the second test;
            // objects and arrays fail the first test and are skipped as well.
            if (element !is JsonPrimitive || element is JsonNull) continue
            // Boolean is tried before Int, and then the raw text. booleanOrNull and intOrNull also
            // parse string content, so a saved String "7" comes back as Int 7 and a saved "true"
            // as Boolean true.
            val value: Any = element.booleanOrNull ?: element.intOrNull ?: element.content
            // A legacy name is stored under its current name; if a save holds both, the one met
            // later in saved wins.
            values[legacyNames[key] ?: key] = value
        }
    }

    /** All values as JSON, in the form that [restoreFrom] reads back. */
    fun snapshot(): Map<String, JsonElement> = values.mapValues { (_, value) ->
        when (value) {
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    }
}
