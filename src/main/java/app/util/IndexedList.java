/*
 * A read-only contract offering two things: the element count and the element at an index.
 */
package app.util;

/**
 * The persistent list a SubListView windows onto (kotlinx ImmutableList inside compose-runtime),
 * reduced to the size and indexed read that the view calls.
 */
public interface IndexedList {
    int getSize();

    Object get(int index);
}
