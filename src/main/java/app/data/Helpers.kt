/*
 * Small static helpers used across the app: hash steps, StringBuilder chains, Compose composer
 * call sequences, keyword parsers for gradient spread and units, a null-parameter thrower and
 * tables that turn codes into names. A data-class style toString is built by calling startBuilder,
 * then appendFields, then finishString on the same StringBuilder. A hashCode is built by folding
 * each field through combineHash. The Compose helpers only fix the order of composer calls, and
 * callers must pair the groups they open and close.
 */
package app.data

import I1.L0_2
import j0.h_2
import kotlin.jvm.internal.Intrinsics
import org.xml.sax.Attributes
import y2.d_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.compose.runtime.end

object Helpers {

    // The equals/hashCode/toString outlines that the Java theme token classes (NagiSpacing ...)
    // call as statics; they hand on to the top-level helpers below.

    /** One hashCode step of a data class: (result + value.hashCode()) * multiplier. */
    @JvmStatic
    fun hashFloat(value: Float, result: Int, multiplier: Int): Int = value.combineHash(result, multiplier)

    /** A toString builder started with five pieces. */
    @JvmStatic
    fun startBuilder(a: String, b: String, c: String, d: String, e: String): StringBuilder = concats(a, b, c, d, e)

    /** Appends four more pieces. */
    @JvmStatic
    fun appendFields(builder: StringBuilder, a: String, b: String, c: String, d: String) = builder.appendAll(a, b, c, d)

    /** Appends the last two pieces and returns the whole string. */
    @JvmStatic
    fun finishString(builder: StringBuilder, a: String, b: String): String = builder.appendToString(a, b)

    // The inline-Layout outlines that the title overlay and the menu call as statics; they hand on
    // to the top-level outlines below (updateCompoundKeyHash / materializeContent / endLayoutGroups).

    /** updateRememberedValue(hash); apply(hash, setKeyHash). */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: h_2) = updateCompoundKeyHash(hash, composer, value, setter)

    /** The same outline under the name the title overlay uses. */
    @JvmStatic
    fun emitPair(hash: Int, composer: Composer, value: Int, setter: h_2) = updateCompoundKeyHash(hash, composer, value, setter)

    /** materializer(updater, composer, changed); startReplaceableGroup(key). */
    @JvmStatic
    fun startContent(changed: Int, content: ComposableLambda, updater: SkippableUpdater<Any>, composer: Composer, key: Int) =
        materializeContent(changed, content, updater, composer, key)

    /** The same outline under the name the title overlay uses. */
    @JvmStatic
    fun invokeAndEmit(changed: Int, content: ComposableLambda, updater: SkippableUpdater<Any>, composer: Composer, key: Int) =
        materializeContent(changed, content, updater, composer, key)

    /** Four end(isNode) calls, closing a layout's content group, node and groups. */
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endLayoutGroups(composer, first, second, third, fourth)

    /**
     * Maps spread keywords to codes starting at 1, with exact, case-sensitive matching: "reflect"
     * gives 2, while "Reflect" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    fun parseSpread(value: String?): Int {
        if (value == null) throw NullPointerException("Name is null")
        return when (value) {
            "pad" -> 1
            "reflect" -> 2
            "repeat" -> 3
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$value")
        }
    }

    /**
     * Follows the same rules as parseSpread for length units: "percent" gives 9, while "%" or "PX"
     * throw.
     */
    fun parseUnit(value: String?): Int {
        if (value == null) throw NullPointerException("Name is null")
        return when (value) {
            "px" -> 1
            "em" -> 2
            "ex" -> 3
            "in" -> 4
            "cm" -> 5
            "mm" -> 6
            "pt" -> 7
            "pc" -> 8
            "percent" -> 9
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$value")
        }
    }

    // Throws a null-parameter exception naming the method that called this helper.
    fun throwParameterIsNull(flag: Int, name: String) {
        // Any nonzero flag returns without checking anything, and only 0 builds and throws the
        // exception.
        if (flag == 0) {
            val stackTrace = Thread.currentThread().stackTrace
            val helperName = Helpers::class.java.name
            var index = 0
            // The first loop skips the frames above this helper and the second skips this helper's
            // own frames, so the frame left is the caller's.
            while (stackTrace[index].className != helperName) index++
            while (stackTrace[index].className == helperName) index++
            val element = stackTrace[index]
            // For a caller Foo.bar and the name "x", the message ends "method Foo.bar, parameter
            // x".
            val message = concats(
                "Parameter specified as non-null is null: method ",
                element.className,
                ".",
                element.methodName,
                ", parameter "
            ).append(name).toString()
            throw NullPointerException(message)
        }
    }
}

/**
 * Int arithmetic wraps on overflow. For example, Long 5 with initial 0 and multiplier 31 gives (0
 * + 5) * 31 = 155.
 */
fun Float.combineHash(initial: Int, multiplier: Int): Int {
    val valueHash = hashCode()
    return (initial + valueHash) * multiplier
}

/**
 * true hashes to 1231 and false to 1237, so true with initial 1 and multiplier 31 gives (1 + 1231)
 * * 31 = 38192.
 */
fun Boolean.combineHash(initial: Int, multiplier: Int): Int {
    val valueHash = hashCode()
    return (initial + valueHash) * multiplier
}

fun Long.combineHash(initial: Int, multiplier: Int): Int {
    val valueHash = hashCode()
    return (initial + valueHash) * multiplier
}

fun attributeOrdinal(attributes: Attributes, index: Int): Int = L0_2.a(attributes.getLocalName(index)).ordinal

/**
 * The index comes after the string, so concat(3, "row") gives "row3".
 */
fun concat(index: Int, string: String): String = StringBuilder().apply { append(string); append(index) }.toString()

/**
 * concat("w", 2, "x") gives "w2x".
 */
fun concat(string1: String, index: Int, string2: String): String = StringBuilder().apply { append(string1); append(index); append(string2) }.toString()

fun concat(string1: String, string2: String, string3: String): String = StringBuilder().apply { append(string1); append(string2); append(string3) }.toString()

/**
 * Appends to what the builder already holds, so a builder holding "a=" with 1.5f and '%' yields
 * "a=1.5%".
 */
fun StringBuilder.appendToString(value: Float, char: Char): String = apply { append(value); append(char) }.toString()

fun StringBuilder.appendToString(value: Int, char: Char): String = apply { append(value); append(char) }.toString()

fun StringBuilder.appendToString(value: Int, first: String, second: String, third: String): String = apply { append(value); append(first); append(second); append(third) }.toString()

fun StringBuilder.appendToString(first: String, second: String): String = apply { append(first); append(second) }.toString()

/**
 * Throws when value is null, with the expression text in the message. Otherwise it returns a new
 * empty builder that does not contain value.
 */
fun checkedBuilder(value: String?, expression: String): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}

/**
 * Returns the builder rather than a string so that more pieces can be appended, as startBuilder
 * does.
 */
fun concats(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = StringBuilder().apply { append(first); append(second); append(third); append(fourth); append(fifth) }

/**
 * As in throwParameterIsNull, the exception is raised only for flag 0.
 */
fun throwNullPointer(flag: Int) {
    if (flag == 0) {
        throw NullPointerException()
    }
}

fun checkPrecondition(num: Int, num1: Int, num2: Int, num3: Int, num4: Int) {
    d_2.d(num)
    d_2.d(num1)
    d_2.d(num2)
    d_2.d(num3)
    d_2.d(num4)
}

/**
 * The remembered value is updated before setter is applied with value, and the two calls stay in
 * that order.
 */
fun updateCompoundKeyHash(hash: Int, composer: Composer, value: Int, setter: h_2) {
    composer.updateRememberedValue(hash)
    composer.apply<Any?, Any?>(value, setter)
}

/**
 * The content lambda runs first, so the replaceable group opened after it does not enclose that
 * content.
 */
fun materializeContent(changed: Int, content: ComposableLambda, updater: SkippableUpdater<Any>, composer: Composer, key: Int) {
    content.invoke(updater, composer, changed)
    composer.startReplaceableGroup(key)
}

fun putBoth(firstValue: Int, map: java.util.HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
    // If both keys are equal, the second put wins and only secondValue remains.
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
}

/**
 * Closes four groups in sequence, and each end call receives its own flag in argument order.
 */
fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.end(first)
    composer.end(second)
    composer.end(third)
    composer.end(fourth)
}

/**
 * Only null passes, and any non-null value of any type throws ClassCastException.
 */
fun checkIsNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * Unlike appendToString, this returns nothing and leaves the caller to finish the builder.
 */
fun StringBuilder.appendAll(value: Int, first: String, second: String, third: String) {
    append(value)
    append(first)
    append(second)
    append(third)
}

fun StringBuilder.appendAll(first: String, second: String, third: String, fourth: String) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}

/**
 * Codes 1 to 5 map to names. 0, negatives and anything above 5 yield the literal text "null", not
 * a null reference.
 */
fun layoutStateName(state: Int): String = when (state) {
    1 -> "Measuring"
    2 -> "LookaheadMeasuring"
    3 -> "LayingOut"
    4 -> "LookaheadLayingOut"
    5 -> "Idle"
    else -> "null"
}

/**
 * Uses the same scheme as layoutStateName: 2 gives "DROP_OLDEST", and codes with no mapping give
 * "null".
 */
fun bufferOverflowName(value: Int): String = when (value) {
    1 -> "SUSPEND"
    2 -> "DROP_OLDEST"
    3 -> "DROP_LATEST"
    else -> "null"
}
