/*
 * Implementations resolve an item key back to its current position in the list.
 */
package app.lazylayout

/** Finds the index of the item with a given key, or -1 (foundation's LazyLayoutKeyIndexMap). */
interface KeyIndexMap {
    fun lookup(element: Any): Int
}
