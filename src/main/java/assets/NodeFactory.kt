/*
 * Wraps a node constructor as a no-argument function that calls the constructor on every
 * invocation; kind is stored but never read.
 */
package assets

/**
 * The node factory of foundation's Image layout (kind 1 of an R8-merged lambda class): makes the
 * node with the shared ComposeUiNode constructor.
 */
class NodeFactory(private val constructor: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = constructor()
}
