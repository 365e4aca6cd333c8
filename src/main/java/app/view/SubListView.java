/*
 * Window over an IndexedList given by an offset and a size. It reads through to the source on each
 * get and holds no copy of the elements.
 */
package app.view;

import app.collections.BaseList;
import app.support.SupportKt;
import app.util.IndexedList;
import java.util.List;

public final class SubListView extends BaseList {

    public final IndexedList source;
    public final int offset;
    public final int size;

    public SubListView(IndexedList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        SupportKt.checkRange(fromIndex, toIndex, source.getSize());
        // For fromIndex 2 and toIndex 5 the view has size 3, and get(0) reads source index 2.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        SupportKt.checkIndex(index, size);
        return source.get(offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        SupportKt.checkRange(fromIndex, toIndex, size);
        // Offsets are added against the source itself, not a chain of views. So subList(1, 3) of
        // that view is a new view over source indices 3 to 5.
        return new SubListView(source, fromIndex + offset, toIndex + offset);
    }
}
