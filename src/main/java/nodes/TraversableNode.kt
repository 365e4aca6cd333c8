package nodes

/**
 * A modifier node that can look up its ancestors by traversal key (Compose's TraversableNode;
 * the public API has no keyed lookup, so this declares the one the holder calls).
 */
interface TraversableNode {
    fun findAncestor(key: Any?): TraversableNode?
}
