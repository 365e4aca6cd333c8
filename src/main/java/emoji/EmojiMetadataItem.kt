/*
 * Extends a flatbuffer Table to expose its backing buffer, its position and its vtable field
 * lookup, which returns 0 for a field the record lacks.
 */
package emoji

import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

/**
 * An emoji's flatbuffer record (emoji2's MetadataItem), exposing the table offsets that the glyph
 * check reads.
 */
class EmojiMetadataItem : Table() {
    val buffer: ByteBuffer
        get() = bb

    val position: Int
        get() = bb_pos

    fun vtableOffset(offset: Int): Int = __offset(offset)
}
