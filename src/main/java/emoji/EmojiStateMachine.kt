/*
 * Tracks a walk through the emoji trie by holding the current node, the node to flush to, the
 * depth and the last code point; reset returns the walk to the root.
 */
package emoji

/**
 * Walks the emoji trie one code point at a time (emoji2's EmojiProcessor.ProcessorSm). [state]
 * is 1 while idle and 2 while walking; [depth] counts the code points matched so far.
 */
class EmojiStateMachine(private val rootNode: EmojiNode) {
    @JvmField
    var state: Int = 1

    @JvmField
    var currentNode: EmojiNode = rootNode

    @JvmField
    var flushNode: EmojiNode = rootNode

    @JvmField
    var depth: Int = 0

    @JvmField
    var lastCodepoint: Int = 0

    /**
     * reset leaves flushNode and lastCodepoint as they were; only the state, the current node and
     * the depth return to their start.
     */
    fun reset() {
        state = 1
        currentNode = rootNode
        depth = 0
    }

    /** A single code point is an emoji when it is one by default or U+FE0F asked for one. */
    fun isFlushable(): Boolean = currentNode.data.isDefaultEmoji || lastCodepoint == 0xFE0F
}
