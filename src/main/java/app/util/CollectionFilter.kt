/*
 * Modes 0 and 1 test whether collection holds the argument. Any other mode keeps only those
 * elements of the argument list found in collection and returns whether the list changed.
 */
package app.util

class CollectionFilter(
    val mode: Int,
    val collection: Collection<*>
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> collection.contains(o)
            1 -> collection.contains(o)
            else -> (o as MutableList<Any?>).retainAll(collection)
        }
    }
}
