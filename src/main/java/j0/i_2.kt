package j0

import app.compose.runtime.ComposeInternals

/**
 * The minifier's ComposeUiNode.Companion: the node factory and the setters a layout node is built
 * with. They are PublishedApi internal (their types name the internal ComposeUiNode), so they are
 * read through Java and typed loosely.
 */
object i_2 {
    /** Constructor. */
    @JvmField val b: () -> Any? = ComposeInternals.nodeConstructor()
    /** SetResolvedCompositionLocals. */
    @JvmField val d: (Any?, Any?) -> Unit = ComposeInternals.setResolvedCompositionLocals()
    /** SetMeasurePolicy. */
    @JvmField val e: (Any?, Any?) -> Unit = ComposeInternals.setMeasurePolicy()
    /** SetCompositeKeyHash. */
    @JvmField val f: (Any?, Any?) -> Unit = ComposeInternals.setCompositeKeyHash()
}
