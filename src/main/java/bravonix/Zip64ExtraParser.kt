package bravonix

import okio.BufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Handles the ZIP64 extra field (tag 0x0001). It reads the 64-bit values for
 * the fields marked 0xFFFFFFFF and writes them back through the captured refs.
 * The last two refs are set to 0 when they are not marked.
 */
internal class Zip64ExtraParser(
    private val repeatFlag: Ref.BooleanRef,
    /** Smallest data size a ZIP64 extra field may have. */
    private val minSize: Long,
    private val compressedSize: Ref.LongRef,
    private val reader: BufferedSource,
    private val uncompressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef,
) : (Int, Long) -> Unit {
    override fun invoke(tag: Int, size: Long) {
        if (tag == 0x0001) {
            // The flag lasts beyond one call, so a second ZIP64 field seen through the same refs
            // is rejected.
            if (repeatFlag.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }
            repeatFlag.element = true
            // The length is checked before any read, so a short field fails without consuming
            // bytes.
            if (size < minSize) {
                throw IOException("bad zip: zip64 extra too short")
            }
            // Only values holding the 0xFFFFFFFF marker get a read, so how many reads happen
            // depends on the markers present.
            compressedSize.element = if (compressedSize.element == 0xFFFFFFFFu.toLong())
                reader.readLongLe() else compressedSize.element
            uncompressedSize.element = if (uncompressedSize.element == 0xFFFFFFFFu.toLong())
                reader.readLongLe() else 0L
            localHeaderOffset.element = if (localHeaderOffset.element == 0xFFFFFFFFu.toLong())
                reader.readLongLe() else 0L
        }
    }
}
