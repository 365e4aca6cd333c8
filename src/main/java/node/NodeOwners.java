/*
 * Returns the owner of an attached modifier node, typed as Object because the owner type is
 * internal.
 */
package node;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/** DelegatableNode.requireOwner(), internal to Compose UI (so Java); the Owner type is too. */
public final class NodeOwners {
    private NodeOwners() {
    }

    public static Object requireOwner(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }
}
