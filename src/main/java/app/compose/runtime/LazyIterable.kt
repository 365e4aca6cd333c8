/*
 * Wraps one of three element sources: a group table at an anchor, a function that returns
 * iterators, or an ElementSource. Each iterator() call builds a fresh iterator of the type chosen
 * by the kind tag set in the constructor, so the function source is called again for every
 * iteration.
 */
package app.compose.runtime

import iterators.WrappedIterator
import sequences.ElementSource
import sequences.SourceIterator

class LazyIterable : Iterable<Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    /**
     * Set only by the group-table constructor and stays null for the other two kinds.
     */
    private var anchor: GroupAnchor? = null

    constructor(sequence: ElementSource) {
        this.kind = 2
        this.source = sequence
    }

    constructor(function0: () -> Iterator<Any?>) {
        this.kind = 1
        this.source = function0
    }

    constructor(table: GroupTable, anchor: GroupAnchor) {
        this.kind = 0
        this.source = table
        this.anchor = anchor
    }

    override fun iterator(): Iterator<Any?> {
        return when (this.kind) {
            0 -> GroupTableIterator(this.source as GroupTable, this.anchor)
            1 -> WrappedIterator((this.source as () -> Iterator<Any?>)())
            else -> SourceIterator(this.source as ElementSource)
        }
    }
}
