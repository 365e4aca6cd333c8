/*
 * Resolves the node factory and setters once, on first use of the object, into plain function
 * values. Callers must pass a node and values of the types the real setters expect, because the
 * loose typing checks nothing.
 */
package app.node

import app.compose.runtime.ComposeInternals

/**
 * ComposeUiNode.Companion: the node factory and the setters a layout node is built with. They are
 * PublishedApi internal (their types name the internal ComposeUiNode), so they are read through
 * Java and typed loosely.
 */
object NodeOps {
    @JvmField val factory: () -> Any? = ComposeInternals.nodeConstructor()
    @JvmField val setMeasurePolicy: (Any?, Any?) -> Unit = ComposeInternals.setMeasurePolicy()
    @JvmField val setLocals: (Any?, Any?) -> Unit = ComposeInternals.setResolvedCompositionLocals()
    @JvmField val setKeyHash: (Any?, Any?) -> Unit = ComposeInternals.setCompositeKeyHash()
}
