/*
 * Forwards to one iterator taken at construction, so a once-only sequence can back just one
 * SourceIterator.
 */
package sequences

/** Iterates an [ElementSource], starting a new pass over the sequence on construction. */
class SourceIterator(source: ElementSource) : Iterator<Any?> {
    private val elements = source.iterator()

    override fun hasNext(): Boolean = elements.hasNext()

    override fun next(): Any? = elements.next()
}
