/*
 * The base for read-only lists built on Kotlin's AbstractList.
 */
package app.collections;

import kotlin.collections.AbstractList;

/**
 * Kotlin's read-only AbstractList as the persistent-collections sublist extends it. The int
 * argument is the one the minifier's merged constructor takes; it carries nothing.
 */
public abstract class BaseList extends AbstractList {
    /**
     * Subclasses supply size and get, and AbstractList provides the rest of the list.
     */
    protected BaseList(int unused) {
        super();
    }
}
