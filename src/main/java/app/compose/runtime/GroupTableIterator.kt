/*
 * Adapts the tooling view's compositionGroups to an Iterator of Any?, taking its iterator once at
 * construction.
 */
package app.compose.runtime

/**
 * Walks the groups of [table] (compose-runtime's internal GroupIterator): its top-level groups,
 * or, when an anchor is given, the groups of the anchored one.
 */
class GroupTableIterator(table: GroupTable, anchor: GroupAnchor?) : Iterator<Any?> {
    /**
     * A non-null anchor wins over the table.
     */
    private val groups = (anchor ?: table).compositionGroups.iterator()

    override fun hasNext(): Boolean = groups.hasNext()

    override fun next(): Any? = groups.next()
}
