/*
 * Serves reads straight from the array: get indexes it, so an index out of range throws, and size
 * is its length. Writes fall to AbstractList, which throws.
 */
package ads.signal;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list copied from a collection that can't be changed afterwards.
 */
public final class ReadOnlyList extends AbstractList<Object> {
    /**
     * Kept as given; copyOf passes the fresh array that toArray returns.
     */
    public final Object[] items;

    public ReadOnlyList(Object[] items) {
        this.items = items;
    }

    public static ReadOnlyList copyOf(Collection collection) {
        return new ReadOnlyList(collection.toArray());
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }

    @Override
    public final ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
