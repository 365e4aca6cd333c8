@file:OptIn(InternalComposeApi::class)

package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The minifier's ComposerImpl. The decompiled files call it under R8's member names, which are
 * given here as extensions that hand on to the real Composer (R8 devirtualised some calls, so
 * `r(isNode)` is ComposerImpl's private end(isNode) and `P` its compoundKeyHash field).
 */
typealias p_2 = Composer

/** startRestartGroup(key). */
fun Composer.S(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup(): the scope to store the restart lambda in, or null. */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** getSkipping(). */
fun Composer.z(): Boolean = skipping

/** skipToGroupEnd(). */
fun Composer.M() = skipToGroupEnd()

/** startReplaceableGroup(key). */
@Suppress("DEPRECATION")
fun Composer.R(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode() for a node, endReplaceableGroup() for a group. */
@Suppress("DEPRECATION")
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** rememberedValue(). */
fun Composer.H(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun Composer.d0(value: Any?) = updateRememberedValue(value)

/** compoundKeyHash, the key hash that a new layout node is given. */
val Composer.P: Int
    get() = compoundKeyHash

/** inserting. */
val Composer.O: Boolean
    get() = inserting

/** startReusableNode(). */
fun Composer.U() = startReusableNode()

/** createNode(factory). */
fun Composer.m(factory: () -> Any?) = createNode(factory)

/** useNode(). */
fun Composer.g0() = useNode()

/** currentCompositionLocalMap. */
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** consume(local): the local's current value. */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** changed(value). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance(value). */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** apply(value, block): runs a node setter on the current node. */
fun Composer.b(value: Any?, block: (Any?, Any?) -> Unit) = apply<Any?, Any?>(value, block)

/**
 * RecomposeScopeImpl.block, which R8's inlined updateScope writes; writing it stores the restart
 * lambda (a (Composer, Int) function).
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
