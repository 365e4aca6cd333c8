/*
 * An append-only array list whose backing array is replaced as it grows.
 */
package app.collection

/**
 * An array that grows as elements are appended (compose-runtime's MutableVector, whose
 * constructor and backing array are not public). [content] may hold spare null slots past [size].
 */
class GrowableVector<T>(@JvmField var content: Array<T?>) {
    var size: Int = 0
        private set

    fun add(element: T) {
        // Doubling keeps appends amortised constant time.
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        // Slots from size up to content.size stay null. For example, the first add to an empty
        // array allocates 16 slots, and the 17th add grows it to 32.
        content[size++] = element
    }
}
