/*
 * Moves a cursor over the list: next reads at the cursor and then advances, while previous steps
 * back and then reads, so next followed by previous returns the same element twice.
 */
package ads.signal;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * Walks a ReadOnlyList both ways from a position; add, set and remove throw.
 */
public final class ReadOnlyListIterator extends UnmodifiableListIterator<Object> {
    public final ReadOnlyList list;
    /**
     * The cursor sits between elements: 0 before the first, size after the last; nextIndex returns
     * it and previousIndex returns one less.
     */
    public int position;

    public ReadOnlyListIterator(ReadOnlyList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
