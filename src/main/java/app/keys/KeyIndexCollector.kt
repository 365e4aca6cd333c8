/*
 * Fills a key index map one segment at a time. Only the part of each segment inside first..last is
 * visited. Each item's key goes both into out (key to index) and into the map's data array.
 */
package app.keys

import app.core.Interpreter
import app.intmap.KeyIndexTable
import app.lazylayout.Segment

/**
 * Called for each segment overlapping [first]..[last] while a key index map (an [Interpreter] of
 * kind 4) is built: records every item's key in [out] and in the map's key array.
 */
class KeyIndexCollector(
    private val first: Int,
    private val last: Int,
    private val out: KeyIndexTable<Any>,
    private val map: Interpreter,
) : (Segment) -> Unit {
    override fun invoke(segment: Segment) {
        val keyOf = segment.content.key
        @Suppress("UNCHECKED_CAST")
        val keys = map.data as Array<Any?>
        // The bounds clamp to the overlap: a segment starting at 10 with size 5, with first 12 and
        // last 20, visits 12..14.
        val from = maxOf(first, segment.start)
        val to = minOf(last, segment.start + segment.size - 1)
        for (index in from..to) {
            // Items without a key factory get a key made from their index, as Compose does.
            val key = keyOf?.invoke(index - segment.start) ?: DefaultKey(index)
            out[key] = index
            // The data array is offset by map.position, so every visited index must be at least
            // that position.
            keys[index - map.position] = key
        }
    }

    private data class DefaultKey(val index: Int)
}
