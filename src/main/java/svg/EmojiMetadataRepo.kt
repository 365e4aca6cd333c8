package svg

import emoji.EmojiNode

/** The emoji metadata as a trie (emoji2's MetadataRepo); the processor walks from [rootNode]. */
class EmojiMetadataRepo(@JvmField val rootNode: EmojiNode)
