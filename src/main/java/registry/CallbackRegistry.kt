/*
 * Keeps callbacks grouped by name in a LinkedHashMap, so the names iterate in the order they were
 * added.
 */
package registry

import callbacks.CallbackEntry

/** Callbacks kept by name; a name is dropped once its last callback is removed. */
class CallbackRegistry {
    @JvmField
    val callbacks: MutableMap<String, MutableList<CallbackEntry>> = LinkedHashMap()
}
