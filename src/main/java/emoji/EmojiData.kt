/*
 * Pairs an emoji's metadata record with its default-emoji flag and a mutable bit field of cached
 * state, which callers update in place.
 */
package emoji

/**
 * One emoji of the metadata (emoji2's TypefaceEmojiRasterizer). [cacheState] bits 0-1 cache the
 * glyph check (0 unchecked, 1 absent, 2 present) and bit 2 marks an excluded emoji.
 */
class EmojiData(private val item: EmojiMetadataItem, @JvmField val isDefaultEmoji: Boolean) {
    @JvmField
    var cacheState: Int = 0

    fun metadataItem(): EmojiMetadataItem = item
}
