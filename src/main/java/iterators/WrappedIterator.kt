/*
 * Forwards hasNext and next straight to the wrapped iterator and keeps no state of its own.
 */
package iterators

/** Hands on a freshly made iterator, so each LazyIterable pass reads its own. */
class WrappedIterator(private val source: Iterator<Any?>) : Iterator<Any?> {
    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = source.next()
}
