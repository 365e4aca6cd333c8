package focus

import androidx.compose.ui.node.DelegatableNode

/** A focus target node (FocusTargetNode is internal to Compose UI); a DelegatableNode. */
typealias FocusNode = DelegatableNode
