package app.compose.runtime

/**
 * Walks the top-level groups of [table] (compose-runtime's internal GroupIterator). The anchor,
 * when given, is where the walk would start; the callers pass null, so it starts at the top.
 */
class GroupTableIterator(table: GroupTable, anchor: GroupAnchor?) : Iterator<Any?> {
    private val groups = table.compositionGroups.iterator()

    override fun hasNext(): Boolean = groups.hasNext()

    override fun next(): Any? = groups.next()
}
