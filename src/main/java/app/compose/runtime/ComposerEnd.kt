/*
 * Closes whichever was opened last, a node or a replaceable group.
 */
package app.compose.runtime

/** The minified end(isNode): closes a node when true, a replaceable group when false. */
@Suppress("DEPRECATION")
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}
