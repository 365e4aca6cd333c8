package scrolling

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import nodes.TraversableNode

/**
 * A nested-scroll modifier node (Compose's internal NestedScrollNode): a traversable node that
 * receives the fling callbacks of Compose's public NestedScrollConnection.
 */
abstract class ScrollConnectionNode : TraversableNode, NestedScrollConnection
