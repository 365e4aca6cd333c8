/*
 * Gives Composer members the names that ComposeSupport's screens call, each one forwarding in a
 * single line. It also lets a restart scope's block be set through a property, where reading it
 * always throws and only assignment forwards to updateScope. endGroup chooses between ending a
 * node and ending a replaceable group, so callers must pass the flag that matches what is open.
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The Compose composer, under the name that ComposeSupport's decompiled screens give it.
 *
 * The extensions below are the composer members that the decompiler wrote under other names
 * (R8 devirtualised the calls to ComposerImpl); ComposeSupport.kt reaches them through
 * `import runtime.*`.
 */
typealias ComposeContext = Composer

/** `skipping`: whether this restart group may be skipped. */
fun Composer.canSkip(): Boolean = skipping

/** `currentCompositionLocalMap`: the locals that a new layout node is given. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** `changed(Boolean)`, the overload that compares without boxing. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/**
 * ComposerImpl's private `end(isNode)`: true closes the node opened by startReusableNode, false
 * closes a replaceable group.
 */
fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/**
 * The inlined `updateScope(block)`: R8 wrote it as a store into RecomposeScopeImpl's `block`
 * field. Only the store is decompiled, so the property is write-only.
 */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateBlock is write-only")
    set(value) = updateScope(value)
