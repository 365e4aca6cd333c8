/*
 * Exposes only a pointer's latest position: callers call current() and then unpack the packed
 * position() into x and y.
 */
package input

/**
 * A pointer change as the merged gesture code reads it: `current()` gives the pointer's latest
 * data, whose `position()` is a packed Offset. Only these members are called.
 */
interface PointerChange {
    fun current(): Data

    /** The pointer data at one moment. */
    interface Data {
        /** The position, packed like Offset (x high, y low). */
        fun position(): Long
    }
}
