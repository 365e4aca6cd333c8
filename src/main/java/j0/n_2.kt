package j0

/** The minifier's type of the node factory, () -> ComposeUiNode, with the internal node type erased. */
typealias n_2 = () -> Any?
