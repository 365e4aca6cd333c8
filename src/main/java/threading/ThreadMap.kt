/*
 * Stores one value per thread id in parallel arrays, with only the first size slots searched, by
 * binary search.
 */
package threading

/**
 * Values per thread id, with ids kept sorted (compose-runtime's internal ThreadMap). A map is
 * never resized in place: [newWith] returns a copy with one more thread.
 */
class ThreadMap(private val size: Int, private val keys: LongArray, @JvmField val values: Array<Any?>) {
    /** The slot of thread [key], or a negative number when it has none. */
    fun find(key: Long): Int = keys.binarySearch(key, 0, size)

    fun newWith(value: Any?, key: Long): ThreadMap {
        // key must be absent, since find then returns -(insertion point) - 1. For keys [3, 9] and
        // key 5, find gives -2, so at is 1 and the keys become [3, 5, 9].
        val at = -(find(key) + 1)
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        // The entries before at are copied as they are and the rest shift one slot right, which
        // leaves at free.
        keys.copyInto(newKeys, 0, 0, at)
        keys.copyInto(newKeys, at + 1, at, size)
        values.copyInto(newValues, 0, 0, at)
        values.copyInto(newValues, at + 1, at, size)
        newKeys[at] = key
        newValues[at] = value
        return ThreadMap(size + 1, newKeys, newValues)
    }
}

/** The map no thread has written to yet. */
val emptyThreadMap: ThreadMap = ThreadMap(0, LongArray(0), emptyArray())
