package j0

/** The minifier's type of a node setter, ComposeUiNode.(T) -> Unit, with the internal node type erased. */
typealias h_2 = (Any?, Any?) -> Unit
