package app.compose.runtime

/** The Compose runtime's Composer under the name the restart lambdas import. */
typealias Composer = androidx.compose.runtime.Composer

// The renamed Composer members that the decompiled files call, handed on to the real ones.

/** getSkipping(). */
fun Composer.isSkipping(): Boolean = skipping

/** getSkipping(). */
fun Composer.canSkip(): Boolean = skipping

/** startReplaceableGroup(key). */
@Suppress("DEPRECATION")
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode() for a node, endReplaceableGroup() for a group. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** currentCompositionLocalMap. */
fun Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** rememberedValue(). */
fun Composer.nextSlot(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

/** changed(Int). */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** compoundKeyHash, the key hash that a new layout node is given. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.groupKeyHash: Int
    get() = compoundKeyHash
