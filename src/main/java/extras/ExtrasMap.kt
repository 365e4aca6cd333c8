/*
 * Holds extras in a LinkedHashMap, so iteration follows insertion order.
 */
package extras

/**
 * Extra arguments handed to a view-model factory (lifecycle's CreationExtras, whose map is not
 * public).
 */
open class ExtrasMap {
    @JvmField
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}
