/*
 * Keeps keys in a list parallel to values. Lookup is a linear equals search, and set either
 * overwrites an existing key's value or appends a new slot.
 */
package app.intmap

/**
 * Maps item keys to their indices (androidx.collection's MutableObjectIntMap, whose findKeyIndex
 * and values are not public). [findKeyIndex] gives the slot in [values], or -1.
 */
class KeyIndexTable<K>(capacity: Int) {
    private val keys = ArrayList<K>(capacity)

    @JvmField
    var values: IntArray = IntArray(capacity)

    fun findKeyIndex(key: K): Int = keys.indexOf(key)

    operator fun set(key: K, value: Int) {
        var slot = findKeyIndex(key)
        if (slot < 0) {
            slot = keys.size
            keys.add(key)
            // With capacity 0, the first key gets slot 0 and values grows to 4; with capacity 3,
            // the fourth key gets slot 3 and values grows to 6.
            if (slot >= values.size) values = values.copyOf(maxOf(4, slot * 2))
        }
        values[slot] = value
    }
}

/** The table of a key index map whose range holds no item. */
val emptyKeyIndexTable: KeyIndexTable<Any> = KeyIndexTable(0)
