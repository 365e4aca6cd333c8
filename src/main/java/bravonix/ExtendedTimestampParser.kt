package bravonix

import okio.BufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Parses the extended-timestamp 0x5455 extra field and writes the
 * present times, in milliseconds, into the captured refs.
 */
internal class ExtendedTimestampParser(
    private val reader: BufferedSource,
    private val modifiedAtMillis: Ref.ObjectRef<Long?>,
    private val accessedAtMillis: Ref.ObjectRef<Long?>,
    private val createdAtMillis: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
    override fun invoke(tag: Int, fieldSize: Long) {
        if (tag != 0x5455) return
        // Smallest form: flags byte only. Anything smaller is not a complete timestamp.
        if (fieldSize < 1) throw IOException("bad zip: extended timestamp extra too short")
        val ex = reader
        val flags = ex.readByte().toInt()
        // Only the low three bits are used, and any other flag bits are ignored.
        val hasMTime = (flags and 1) == 1
        val hasATime = (flags and 2) == 2
        val hasCTime = (flags and 4) == 4
        // The required length is 1 flag byte plus 4 for each set flag. For example, flags 5 (bits
        // 1 and 4) need 1 + 4 + 4 = 9.
        var need = 1L
        if (hasMTime) need += 4
        if (hasATime) need += 4
        if (hasCTime) need += 4
        // This check runs before any time is read, so a short field reads nothing past the flags
        // byte.
        if (fieldSize < need) throw IOException("bad zip: extended timestamp extra too short")
        // Seconds times 1000 gives milliseconds, so 1 becomes 1000. Refs whose flag is unset keep
        // their previous value.
        if (hasMTime) modifiedAtMillis.element = ex.readIntLe() * 1000L
        if (hasATime) accessedAtMillis.element = ex.readIntLe() * 1000L
        if (hasCTime) createdAtMillis.element = ex.readIntLe() * 1000L
    }
}
